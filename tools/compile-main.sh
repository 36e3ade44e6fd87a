#!/bin/bash
# Main compile (run by exec-maven-plugin in the compile phase):
#  1. javac: the generated R classes (Kotlin then reads them as classes, which is much faster)
#  2. kotlinc 1.9.22 (embeddable, with the parcelize plugin): the .kt files, reading the .java files beside them
#  3. javac: the .java files
# Every file under src/main/java is compiled except those listed in excluded-sources.txt, and with them the
# stand-ins for unserved libraries in stubs/libs (not subject to the exclusion list).
# usage: compile-main.sh BASEDIR BUILD_DIR KOTLINC_XMX
# inputs: BUILD_DIR/android/jar-compile.txt (dependency:build-classpath), BUILD_DIR/kotlinc/*.jar (dependency:copy)
set -euo pipefail
BASEDIR=$1; B=$2; XMX=${3:-6g}
SRC=$BASEDIR/src/main/java
A=$B/android
CP="$B/classes:$(cat $A/jar-compile.txt)"
mkdir -p $B/classes

# the source list: every .kt/.java file less the excluded ones (paths relative to src/main/java; '#' starts a comment)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' $BASEDIR/excluded-sources.txt | sort -u > $A/excluded.txt
(cd $SRC && find . -name '*.kt' -o -name '*.java' | sed 's|^\./||' | sort) > $A/all-sources.txt
missing=$(comm -13 $A/all-sources.txt $A/excluded.txt)
[ -z "$missing" ] || { echo "compile-main.sh: excluded-sources.txt names files that don't exist:" >&2; echo "$missing" >&2; exit 1; }
comm -23 $A/all-sources.txt $A/excluded.txt | sed "s|^|$SRC/|" > $A/sources.txt
echo "compile-main.sh: $(wc -l < $A/sources.txt) of $(wc -l < $A/all-sources.txt) source files ($(wc -l < $A/excluded.txt) excluded)"
find $BASEDIR/stubs/libs -name '*.kt' -o -name '*.java' | sort >> $A/sources.txt
grep '\.java$' $A/sources.txt > $A/java-sources.txt || true

find $B/generated-sources/r -name '*.java' > $A/r-sources.txt
javac -nowarn -proc:none --release 17 -encoding UTF-8 -d $B/classes -cp "$CP" @$A/r-sources.txt

# kotlinc leaves its own output directory out of the class path, so it writes beside target/classes
K=$B/kotlinc
rm -rf $B/kotlin-classes
{
  printf '%s\n' -d $B/kotlin-classes -classpath "$CP" -jvm-target 17 -no-stdlib -no-reflect -module-name app \
    -Xplugin=$K/kotlin-parcelize-compiler-1.9.22.jar -Xnullability-annotations=@android.annotation:warn -nowarn
  cat $A/sources.txt
} > $A/kotlinc.args
java -Xmx$XMX -Xss8m -cp "$K/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @$A/kotlinc.args
cp -r $B/kotlin-classes/. $B/classes/

if [ -s $A/java-sources.txt ]; then
  javac -nowarn -proc:none --release 17 -encoding UTF-8 -Xmaxerrs 10000 -d $B/classes -cp "$CP" @$A/java-sources.txt
fi
