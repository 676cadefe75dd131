// Stand-in for the OneSignal push SDK, which no registry here serves: a notification the user
// opened.
package com.onesignal

class OSNotificationOpenedResult(val notification: OSNotification)
