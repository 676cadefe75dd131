/*
 * Connects every screen that extends this activity to Play Billing in-app purchases and stores
 * ownership as "<sku>_enabled" flags in shared preferences. onCreate opens one BillingClient that
 * all activities share through the companion object. Once it connects, prices are cached and the
 * flags are rebuilt from purchase history. New purchases arrive in purchasesUpdatedListener, are
 * checked with an RSA signature, flagged and acknowledged. updateUI reads the "remove_ads_enabled"
 * flag and passes it to updatePremiumPro, which subclasses override; log and firebaseEvent are
 * helpers for Logcat, Crashlytics and Analytics.
 */
package com.gartenix.activities

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.gartenix.ApplicationGlobal
import com.gartenix.utils.AdMobManager
import com.gartenix.utils.Constants
import com.gartenix.utils.PermissionManager
import com.gartenix.utils.SharedPrefManager
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

open class BaseActivity : AppCompatActivity() {

    /**
     * Each manager is fetched from the application singleton on first access, not when the
     * activity is constructed.
     */
    val sharedPrefManager: SharedPrefManager by lazy { ApplicationGlobal.instance.sharedPrefManager }
    val adMobManager: AdMobManager by lazy { ApplicationGlobal.instance.adMobManager }
    val permissionManager: PermissionManager by lazy { ApplicationGlobal.instance.permissionManager }

    /**
     * Tag used by log for both Logcat and Crashlytics; subclasses override it so each entry shows
     * which screen wrote it.
     */
    open var className = "BaseActivity"

    /**
     * Every message, routine lifecycle traces included, is written at error level and also
     * appended to the Crashlytics log as "E/<className>: <msg>", so it travels with any later
     * crash report.
     */
    fun log(msg: String, throwable: Throwable? = null) {
        Log.e(className, msg, throwable)
        ApplicationGlobal.instance.firebaseCrashlytics.log("E/$className: $msg")
    }

    fun firebaseEvent(name: String, bundle: Bundle? = null) {
        ApplicationGlobal.instance.firebaseAnalytics.logEvent(name, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        // This runs on every creation, but setUpBillingClient returns early while the shared
        // client exists, so only the first activity, or one created after a disconnect or restore,
        // opens a connection.
        setUpBillingClient()
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        // Re-reads premium state each time the screen comes back, picking up flags that were
        // written while another activity was in front.
        updateUI()
    }

    private fun billingAlert(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }
    /**
     * Receives results of launchBillingFlow. ITEM_ALREADY_OWNED triggers a restore so history
     * re-enables the product. Any other result, including OK with a null list, shows a toast with
     * the debug message and code.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchaseList ->
            log("purchasesUpdatedListener : onPurchasesUpdated : billingResult = $billingResult : purchaseList = $purchaseList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
                for (purchase in purchaseList) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                reStorePurchase()
            } else {
                billingAlert("${billingResult.debugMessage} ResponseCode ${billingResult.responseCode}")
            }
        }

    private fun setUpBillingClient() {
        log("setUpBillingClient : billingClient = $billingClient")
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            // Setup finishes asynchronously. History is queried whatever the setup code was, but
            // prices are fetched only on OK.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    log("setUpBillingClient : onBillingSetupFinished : billingResult = $billingResult")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        getProductDetail()
                    }
                    getHistory()
                }

                override fun onBillingServiceDisconnected() {
                    log("setUpBillingClient : onBillingServiceDisconnected")
                    // Clearing the shared reference lets the next setUpBillingClient call, from a
                    // later onCreate or reStorePurchase, build and connect a fresh client.
                    billingClient = null
                }
            })
        }
    }

    /**
     * Caches each product's formatted price under "<sku>_price"; for example, a sku "remove_ads"
     * is stored as "remove_ads_price". Entries are only overwritten, never removed, so a product
     * missing from a response keeps its last cached price.
     */
    private fun getProductDetail() {
        log("getProductDetail")
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(Constants.IAP.PRODUCTS_LIST)
            .setType(BillingClient.SkuType.INAPP)
        billingClient?.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, productList ->
            log("getProductDetail : onSkuDetailsResponse : billingResult = $billingResult : productList = $productList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productList != null) {
                    for (product in productList) {
                        sharedPrefManager.putString("${product.sku}_price", product.price)
                    }
                }
            }
        }
    }

    private fun getHistory() {
        log("getHistory")
        billingClient?.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { billingResult, purchaseHistoryRecordList ->
            log("getHistory : onPurchaseHistoryResponse : billingResult = $billingResult : purchaseHistoryRecordList = $purchaseHistoryRecordList")
            // Flags change only on an OK result, so a failed history query leaves the previous
            // flags untouched.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Reset all products, then enable the ones found in the purchase history
                for (product in Constants.IAP.PRODUCTS_LIST) {
                    sharedPrefManager.putBoolean("${product}_enabled", false)
                }
                if (purchaseHistoryRecordList != null) {
                    for (purchase in purchaseHistoryRecordList) {
                        // A record with a bad or empty signature is skipped, so its products keep
                        // the false written during the reset.
                        if (!isSignatureValid(purchase.signature, purchase.originalJson)) continue
                        for (product in purchase.skus) {
                            sharedPrefManager.putBoolean("${product}_enabled", true)
                        }
                    }
                }
                // Pushes the rebuilt flags to the screen once every record has been processed.
                updateUI()
            }
        }
    }

    /**
     * Dropping the shared client makes setUpBillingClient build and connect a new one. Its setup
     * callback queries history again and re-derives every flag from scratch.
     */
    fun reStorePurchase() {
        log("reStorePurchase")
        billingClient = null
        setUpBillingClient()
    }

    /**
     * Queries details for the whole product list and launches the flow only for the entry whose
     * sku equals productId. An unknown id, a non-OK result or a null client launches nothing and
     * shows nothing. The purchase outcome arrives later in purchasesUpdatedListener.
     */
    fun purchase(productId: String) {
        log("purchase : productId = $productId")
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(Constants.IAP.PRODUCTS_LIST)
            .setType(BillingClient.SkuType.INAPP)
        billingClient?.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, productList ->
            log("getProductDetail : onSkuDetailsResponse : billingResult = $billingResult : productList = $productList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (productList != null) {
                    for (product in productList) {
                        if (product.sku == productId) {
                            val flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(product)
                                .build()
                            // Only the launch result is logged here; the bought items are
                            // delivered separately to the listener.
                            val responseCode = billingClient?.launchBillingFlow(this, flowParams)?.responseCode
                            log("purchase : productId = $productId : responseCode = $responseCode")
                        }
                    }
                }
            }
        }
    }

    /**
     * PENDING and UNSPECIFIED_STATE purchases only show a toast and enable nothing. A PURCHASED
     * purchase enables all its skus and refreshes the UI only when its signature verifies.
     */
    private fun handlePurchase(purchase: Purchase) {
        log("handlePurchase : purchase : $purchase")
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
                billingAlert("Purchase PENDING")
            }
            Purchase.PurchaseState.PURCHASED -> {
                if (isSignatureValid(purchase)) {
                    for (product in purchase.skus) {
                        sharedPrefManager.putBoolean("${product}_enabled", true)
                    }
                    updateUI()
                    // Purchases that are already acknowledged are not sent again.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                        billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
                            log("handlePurchase : onAcknowledgePurchaseResponse : billingResult = $billingResult")
                        }
                    }
                }
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                billingAlert("Purchase UNSPECIFIED_STATE")
            }
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
                    log("onAcknowledgePurchaseResponse : billingResult = $billingResult")
                }
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                billingClient?.acknowledgePurchase(
                    acknowledgePurchaseParams.build(),
                    acknowledgePurchaseResponseListener
                )
            }
        }
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        log("isSignatureValid : purchase = $purchase")
        return isSignatureValid(purchase.signature, purchase.originalJson)
    }

    /**
     * Returns false for a blank or whitespace-only signature or data before any key work. The
     * signature is Base64-decoded, and malformed Base64 raises IllegalArgumentException, which
     * yields false. It is then checked with SHA1withRSA over the UTF-8 bytes of the signed JSON. A
     * bad key or a bad signature yields false; a missing algorithm is rethrown as
     * RuntimeException.
     */
    private fun isSignatureValid(signature: String, signedData: String): Boolean {
        if (signature.trim().isEmpty() || signedData.trim().isEmpty()) return false
        // The public key is decoded again from this Base64 X.509 string on every verification.
        val key = generatePublicKey(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxY3p0E3ANpWCI+ub56mjdiQrQctY2ARQZOEOPwKuMWuDcsfcu+nK4wD5mDSfe1yh7oErNQwSyaAyjK0nzg8GfnzhfyUoqQoH0HtGIXGfbHCJRf9SCcl0/oo2/ONmnB4zu39zpj9Yv72QLY6YV4EC+GczJBAaHeOGNcKYbxxY0dwatLfuA0GUEqol2Dnb5oPnwO+vpEkFomTCLPeR1QDmVxXQ00jiVAmUZTV1BpIOXBOeyxn90aCv198jPH6/EJOYpDsPHClHOyp7dyA8GUd309yi1Znp6a4pgPpCYyO8lvOLCYsnxDz0YYZyCWlM1vZe1/dhzZdLR640Lt/gT3Nq+QIDAQAB",
            "RSA"
        )
        return try {
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            try {
                val signatureVerificationObject = Signature.getInstance("SHA1withRSA")
                signatureVerificationObject.initVerify(key)
                signatureVerificationObject.update(signedData.toByteArray())
                signatureVerificationObject.verify(signatureBytes)
            } catch (e: NoSuchAlgorithmException) {
                log("NoSuchAlgorithmException", e)
                throw RuntimeException(e)
            } catch (e: InvalidKeyException) {
                log("InvalidKeyException", e)
                false
            } catch (e: SignatureException) {
                log("SignatureException", e)
                false
            }
        } catch (e: IllegalArgumentException) {
            log("IllegalArgumentException", e)
            false
        }
    }

    /**
     * Base64-decodes an X.509 SubjectPublicKeyInfo and builds the key with KeyFactory. An unknown
     * algorithm becomes a RuntimeException and a malformed spec an IOException. isSignatureValid
     * catches neither, so both reach its caller.
     */
    private fun generatePublicKey(encodedPublicKey: String, keyFactoryAlgorithm: String): PublicKey {
        log("generatePublicKey : encodedPublicKey = $encodedPublicKey : keyFactoryAlgorithm = $keyFactoryAlgorithm")
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            log("NoSuchAlgorithmException", e)
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            log("InvalidKeySpecException", e)
            throw IOException("Invalid key specification: $e")
        }
    }

    /**
     * Does nothing until some code has written "remove_ads_enabled"; only then is updatePremiumPro
     * called. The default of true is never returned, because the key's presence is checked first.
     */
    private fun updateUI() {
        log("updateUI")
        if (sharedPrefManager.contain("remove_ads_enabled")) {
            val isEnabled = sharedPrefManager.getBoolean("remove_ads_enabled", true)
            updatePremiumPro(isEnabled)
        }
    }

    /**
     * Hook that subclasses override to show or hide premium features; the base version only logs.
     */
    open fun updatePremiumPro(isEnabled: Boolean) {
        log("updatePremiumPro : isEnabled = $isEnabled")
    }

    companion object {
        /**
         * One static client shared by every activity instance. It is assigned in
         * setUpBillingClient and set to null by a disconnect or by reStorePurchase.
         */
        var billingClient: BillingClient? = null
    }
}
