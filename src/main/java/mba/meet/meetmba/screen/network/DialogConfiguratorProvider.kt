/*
 * Builds a new ProfileDialogConfigurator on every invocation, so although the provider is a single
 * object, the configurators it hands out are never shared.
 */
package mba.meet.meetmba.screen.network

import mba.meet.meetmba.screen.profile.preview.ProfileDialogConfigurator

private object DialogConfiguratorProvider : kotlin.Function0<mba.meet.meetmba.screen.profile.preview.ProfileDialogConfigurator> {
    override operator fun invoke(): mba.meet.meetmba.screen.profile.preview.ProfileDialogConfigurator {
        return ProfileDialogConfigurator()
    }
}
