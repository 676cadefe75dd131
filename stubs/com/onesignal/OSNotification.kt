// Stand-in for the OneSignal push SDK, which no registry here serves: a received notification.
package com.onesignal

class OSNotification(val launchURL: String?)
