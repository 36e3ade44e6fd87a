#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpack classes.jar (+ libs/*.jar) of every AAR: main-scope ones into target/classes,
#     test-only ones into target/test-classes (Maven never puts .aar files on a class path)
#  2. rewrite the AARs' res/ for aapt v1 (tools/prepare-res.py)
#  3. aapt v1 package: resources apk (binary resources for Robolectric, assets inside) + R.txt
#     (aapt writes R.txt only beside its own R.java, which is not used)
#  4. R.java of the app's packages and of every library package from R.txt (tools/gen-lib-r.py)
#  5. target/test-classes/com/android/tools/test_config.properties for Robolectric (4.18.1 reads exactly
#     android_merged_manifest, android_resource_apk, android_custom_package)
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE R_PACKAGES(colon-separated)
# inputs: BUILD_DIR/android/aar-main.txt and aar-test.txt, written by dependency:build-classpath
set -euo pipefail
BASEDIR=$1; B=$2; APP_PACKAGE=$3; R_PACKAGES=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
A=$B/android
for tool in aapt unzip python3; do
  command -v $tool >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip python3)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split $A/aar-main.txt)
mapfile -t ALL < <(split $A/aar-test.txt)

rm -rf $A/aars $A/res-prepared $A/aapt-r $B/generated-sources/r
mkdir -p $A/aars $A/aapt-r $B/classes $B/test-classes $B/generated-sources/r

unpack_aar() {  # aar  dest-extract-dir  classes-dir
  mkdir -p "$2"
  unzip -qo "$1" -d "$2" -x 'assets/*' 'jni/*' 'lint.jar' 2>&1 | grep -v '^caution: excluded' >&2 || true
  local jars=()
  [ -f "$2/classes.jar" ] && jars+=("$2/classes.jar")
  [ -d "$2/libs" ] && for j in "$2"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  for j in "${jars[@]}"; do
    unzip -qo "$j" -d "$3" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>&1 \
      | grep -v '^caution: excluded' >&2 || true
  done
}

LIBDIRS=()
declare -A IS_MAIN=()
n=0
for aar in "${MAIN[@]}"; do
  n=$((n+1)); d=$A/aars/$(printf '%03d' $n)-$(basename "$aar" .aar)
  unpack_aar "$aar" "$d" "$B/classes"
  LIBDIRS+=("$d"); IS_MAIN[$aar]=1
done
for aar in "${ALL[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] && continue
  n=$((n+1)); d=$A/aars/$(printf '%03d' $n)-test-$(basename "$aar" .aar)
  unpack_aar "$aar" "$d" "$B/test-classes"
done

python3 $BASEDIR/tools/prepare-res.py --framework "$FRAMEWORK" --out $A/res-prepared \
  --app-res $BASEDIR/src/main/res "${LIBDIRS[@]}"
S_ARGS=(); while read -r s; do S_ARGS+=(-S "$s"); done < $A/res-prepared/s-args.txt
ASSETS=(); [ -d $BASEDIR/src/main/assets ] && ASSETS=(-A $BASEDIR/src/main/assets)

AAPT_CMD=(aapt package -f -m --auto-add-overlay
  -M $BASEDIR/src/main/AndroidManifest.xml
  "${S_ARGS[@]}" "${ASSETS[@]}"
  -I "$FRAMEWORK"
  -J $A/aapt-r --output-text-symbols $A
  -F $A/resources.ap_)
printf '%q ' "${AAPT_CMD[@]}" > $A/aapt-command.txt
"${AAPT_CMD[@]}" > $A/aapt.log 2>&1 || { cat $A/aapt.log >&2; echo "android-res.sh: aapt failed" >&2; exit 1; }
grep -v "has no default translation" $A/aapt.log || true

python3 $BASEDIR/tools/gen-lib-r.py $A/R.txt $B/generated-sources/r $A/gen-lib-r.log \
  --app "$R_PACKAGES" --app-res $BASEDIR/src/main/res "${LIBDIRS[@]}"

mkdir -p $B/test-classes/com/android/tools
cat > $B/test-classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PACKAGE
EOC
echo "android-res.sh: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs"
