/*
 * Fixed values: the storage permissions checked before a file is shared, the in-app product ids
 * and the ad unit ids.
 */
package com.gartenix.utils

import android.Manifest

object Constants {

    object Permissions {
        val PERMISSIONS_OPEN_FILES = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    object IAP {
        /**
         * "remove_ads" is also the product passed to purchase and the start of the stored premium
         * flag and price keys.
         */
        val PRODUCTS_LIST = listOf("remove_ads")
    }

    /**
     * The ad network's published test unit ids.
     */
    object AdMob {
        const val AD_MOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
        const val AD_MOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        const val AD_MOB_INTERSTITIAL_ID_SPLASH = "ca-app-pub-3940256099942544/1033173712"
        const val AD_MOB_NATIVE_ADVANCE_ID = "ca-app-pub-3940256099942544/2247696110"
        const val AD_MOB_NATIVE_REWARD_VIDEO = "ca-app-pub-3940256099942544/5224354917"
    }
}
