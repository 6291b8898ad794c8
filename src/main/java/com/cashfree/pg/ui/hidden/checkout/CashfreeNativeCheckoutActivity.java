/*
 * Runs the checkout screen. onCreate takes the payment stored by CFNativePaymentService and asks
 * the config loader for the order's modes; onConfigLoaded looks up UPI apps off the UI thread, and
 * then buildSections adds one section per mode and, where enabled, a saved cards block. A section
 * starts a payment through startPayment; the gateway's answer arrives in PaymentStartCallback, and
 * showVerification opens the verification sheet, whose verdict calls onPVVerified or onPVFailed.
 * finishWithError and onPVVerified publish a result to the merchant's callback, 2 for failed or
 * cancelled and 1 for verified, then finish.
 */
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog;
import com.cashfree.pg.core.api.ui.dialog.ConnectivityCheck;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.checkout.DialogSheet;
import app.checkout.DispatchTask;
import app.checkout.FragmentManagerCompat;
import app.checkout.FragmentManagerState;
import app.checkout.cards.SavedCardsAdapter;
import app.checkout.ActionTask;
import app.checkout.config.CheckoutExecutor;
import app.checkout.dialog.DeleteCardDialog;
import app.checkout.dialog.ExitConfirmDialog;
import app.checkout.paymode.EmiPaymentMode;
import app.checkout.paymode.NetBankingSection;
import app.checkout.paymode.PayLaterSection;
import app.checkout.paymode.WalletPaymentMode;
import app.checkout.ui.ProxyApi;
import com.cashfree.pg.core.api.utils.CFUtil;
import coreapp.ModeChangedInfo;
import app.checkout.config.PaymentConfigLoader;
import app.checkout.config.PaymentOptionsBuilder;
import app.checkout.config.SavedCardsListener;
import app.checkout.dialog.PaymentVerificationDialog;
import app.checkout.paymode.CardPaymentMode;
import app.checkout.paymode.DispatchClickListener;
import app.checkout.paymode.UpiPaymentSection;
import app.checkout.viewmodel.CheckoutViewModel;
import creator07.mt.R;
import paymentflow.PaymentCallback;
import session.PaymentSdkHolder;
import ui.OptionList;

/**
 * The checkout screen: loads the order's payment modes, builds one section per enabled mode and
 * starts the chosen payment through its viewModel.
 */
public class CashfreeNativeCheckoutActivity extends Activity implements PaymentConfigLoader.ConfigResultListener,
        PaymentConfigLoader.SavedCardsCallback, CheckoutExecutor.CheckoutHost, PaymentCallback,
        CardPaymentMode.CardListener, UpiPaymentSection.CheckoutNavigator,
        PaymentVerificationDialog.VerificationListener, NetBankingSection.NetBankingCallback, WalletPaymentMode.WalletListener,
        PayLaterSection.PayLaterCallback, EmiPaymentMode.EmiListener, ProxyApi, SavedCardsAdapter.SavedCardActionListener {

    /**
     * Created in onCreate; its configLoader loads the modes and saved cards on executor.
     */
    public CheckoutViewModel viewModel;
    public UpiPaymentSection upiSection;
    public CardPaymentMode cardMode;
    public PayLaterSection payLaterSection;
    public NetBankingSection netBanking;
    public WalletPaymentMode wallet;
    public EmiPaymentMode emi;
    // The EMI sheet while it is shown.
    public DialogSheet emiSheet;
    /**
     * Created lazily by getSupportFragmentManager, so the lifecycle methods below skip it while it
     * is null.
     */
    public FragmentManagerCompat fragments;
    // The saved cards block and the delete confirmation it shows.
    public SavedCardsAdapter adapter;
    public DeleteCardDialog dialog;
    public CFTheme theme;
    public CFDropCheckoutPayment payment;
    public LinearLayoutCompat container;
    /**
     * Set by buildSections; null until the config has loaded.
     */
    public ConfigResponse config;
    /**
     * Data of the latest startPayment; showVerification and onPVVerified read it, so they require
     * a payment to have started.
     */
    public PaymentInitiationData lastData;
    /**
     * One thread shared by the config loader, PaymentOptionsBuilder and its CheckoutExecutor, shut
     * down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    // The tags of the sheets shown when the state was saved; they show again once the sections are built.
    public ArrayList<String> savedSheets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle written by onSaveInstanceState, present only after a recreation that had a
        // fragment manager.
        Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle("fragments");
        if (saved != null) {
            // The class loader must be set before the FragmentManagerState parcelable can be read
            // from the bundle.
            saved.setClassLoader(getClassLoader());
            savedSheets = saved.<FragmentManagerState>getParcelable("state").added;
        }
        setContentView(R.layout.cf_activity_native_checkout);
        container = findViewById(R.id.ll_payment_modes);
        // Requires CFNativePaymentService to have stored the payment before this activity starts;
        // otherwise the sdk or the payment is null here and this throws.
        payment = PaymentSdkHolder.sdk.getPayment();
        theme = payment.getTheme();
        viewModel = new CheckoutViewModel(payment.getCfSession(), this, new PaymentConfigLoader(executor, new ConnectivityCheck(this, 1)));
        // The result comes back through onConfigLoaded or onFailure.
        viewModel.configLoader.loadPaymentModes(payment, this);
    }

    @Override
    public void onConfigLoaded(ConfigResponse configResponse, ArrayList<CFPaymentModes> paymentModes) {
        // Still on the loader's thread: the installed UPI apps are looked up here, the sections are built on the UI thread.
        CFUPIUtil.UPIAppsCallback callback = apps -> runOnUiThread(() -> buildSections(configResponse, paymentModes, apps));
        new ActionTask(this, 2, callback).run();
    }

    /** Builds the section of each mode left enabled, in the configured order. */
    public void buildSections(ConfigResponse configResponse, ArrayList<CFPaymentModes> modes, ArrayList<CFUPIApp> apps) {
        config = configResponse;
        findViewById(R.id.pb_checkout).setVisibility(View.GONE);
        OrderDetails order = configResponse.getOrderDetails();
        PaymentModes options = configResponse.getPaymentModes();
        // PAYPAL, and any mode without a case, builds no section.
        for (CFPaymentModes mode : modes) {
            switch (mode) {
                case CARD:
                    // The default adapter is null on devices without NFC, and that is passed on as
                    // no NFC support.
                    NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
                    cardMode = new CardPaymentMode(container, order, theme, configResponse.isCardSavingEnabled(), nfc != null, this);
                    // The tap-to-pay hint, with a warning while NFC is off.
                    cardMode.updateNfcVisibility(nfc != null && nfc.isEnabled() ? 2 : 3);
                    break;
                case UPI:
                    // Every case but CARD reads options, so those modes need the config to carry
                    // payment_modes. Apps show only when the upi list holds "intent"; for example,
                    // ["collect"] gives no apps, with collect on and QR off.
                    ArrayList<CFUPIApp> shown = options.getUpi().contains("intent") ? apps : new ArrayList<>();
                    upiSection = new UpiPaymentSection(container, order, options.getUpi().contains("collect"),
                            options.getUpi().contains("qrcode"), theme, shown, this);
                    break;
                case NB:
                    netBanking = new NetBankingSection(container, options.getNetBanking(), order, theme, this);
                    break;
                case WALLET:
                    wallet = new WalletPaymentMode(container, options.getWallet(), order, configResponse.getCustomerDetails(), theme, this);
                    break;
                case PAY_LATER:
                    payLaterSection = new PayLaterSection(container, options.getPayLater(), order, configResponse.getCustomerDetails(), theme, this);
                    break;
                case EMI:
                    emi = new EmiPaymentMode(container, order, options.getEMI(), theme, this);
                    break;
                default:
                    break;
            }
        }
        // Previously used options and saved cards, where the config offers them.
        executor.execute(new PaymentOptionsBuilder(new CheckoutExecutor(executor), payment.getCfSession().getEnvironment(),
                this, modes, options, apps, order));
        // Saved cards are fetched only when cards are enabled and the config turns card saving on;
        // the answer arrives in onSavedCardsLoaded or onSavedCardsError.
        if (modes.contains(CFPaymentModes.CARD) && configResponse.isCardSavingEnabled()) {
            viewModel.fetchSavedCards(new SavedCardsListener(viewModel.configLoader, this));
        }
        // This must come after the loop, since emi exists only once its section is built.
        if (emi != null && savedSheets.contains("EmiInfoBottomSheetDialog")) new DispatchClickListener(0, emi).onClick(null);
    }

    @Override
    public void onFailure(CFErrorResponse error) {
        // Failures reported to this listener may arrive off the UI thread, so the checkout is
        // ended there; the end publishes status 2 and finishes.
        runOnUiThread(() -> finishWithError(error));
    }

    @Override
    public void onSavedCardsLoaded(com.cashfree.pg.core.api.card.vault.SavedCardsResponse savedCardsResponse) {
        runOnUiThread(() -> {
            View block = getLayoutInflater().inflate(R.layout.cf_saved_cards, container, false);
            // Index 0 places the block before every view already in the container.
            container.addView(block, 0);
            adapter = new SavedCardsAdapter(savedCardsResponse.getSavedCards(), block, block.findViewById(R.id.rv_saved_cards), this);
        });
    }

    /**
     * Errors are ignored, so the checkout goes on without the saved cards block.
     */
    @Override
    public void onSavedCardsError(CFErrorResponse errorResponse) {
    }

    /** A section was opened: every other open section closes. */
    public void closeOtherSections(PaymentMode mode) {
        // Card and UPI are collapsed here directly, by hiding the body, clearing selected and
        // collapsing the arrow.
        if (cardMode != null && mode != PaymentMode.CARD && cardMode.isSelected()) {
            cardMode.body.setVisibility(View.GONE);
            cardMode.selected = false;
            cardMode.arrow.collapse();
        }
        // The UPI section stays open only when mode is UPI_INTENT; any other mode, or null, closes
        // it.
        if (upiSection != null && mode != PaymentMode.UPI_INTENT && upiSection.isSelected()) {
            upiSection.upiBody.setVisibility(View.GONE);
            upiSection.selected = false;
            upiSection.upiArrow.collapse();
        }
        if (netBanking != null && mode != PaymentMode.NET_BANKING && netBanking.isSelected()) {
            // Net banking, wallet and pay later are closed by clicking their headers, so closing
            // goes through their own click handlers.
            netBanking.headerLayout.performClick();
        }
        if (wallet != null && mode != PaymentMode.WALLET && wallet.isSelected()) {
            wallet.walletRow.performClick();
        }
        if (payLaterSection != null && mode != PaymentMode.PAY_LATER && payLaterSection.isSelected()) {
            payLaterSection.headerLayout.performClick();
        }
    }

    /** Before the EMI sheet: every open section closes. */
    public void closeAllSections() {
        // null matches no mode, so every selected section of the five above closes; the EMI
        // section is not handled here.
        closeOtherSections(null);
    }

    public FragmentManagerCompat getSupportFragmentManager() {
        if (fragments == null) fragments = new FragmentManagerCompat(this);
        return fragments;
    }

    /** Back asks first; yes ends the checkout as cancelled. */
    @Override
    public void onBackPressed() {
        // The activity is not finished here; only onExitConfirmed ends it.
        new ExitConfirmDialog(this, theme, this).show();
    }

    @Override
    public void onExitConfirmed() {
        // The cancellation goes out as a failed result, status 2.
        finishWithError(CFUtil.getResponseFromError(CFUtil.getFailedResponse("Payment cancelled by the user.")));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "fragments", the key that onCreate reads back on recreation.
        if (fragments != null) outState.putBundle("fragments", fragments.savedState.saveState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragments != null) fragments.stateSaved = false;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Multi-window changes reach the fragment manager's listener only once it exists.
        if (fragments != null) fragments.modeListener.accept(new ModeChangedInfo(isInMultiWindowMode));
    }

    /** The open section was closed: it closed itself, so nothing else changes. */
    public void onSectionClosed() {
    }

    /** Starts a payment with the gateway; a start failure comes back through PaymentStartCallback. */
    public void startPayment(CFPayment cfPayment, PaymentInitiationData data) {
        // lastData is set before the call because the start callback and the verification sheet
        // read it.
        lastData = data;
        // The spinner shows until showVerification hides it.
        findViewById(R.id.pb_checkout).setVisibility(View.VISIBLE);
        CFPaymentService.getInstance().doPayment(this, cfPayment, data, new PaymentStartCallback(this));
    }

    /**
     * The gateway accepted the payment start: the chosen UPI app opens with the pay link, or the link's QR shows, while
     * the order's status is verified.
     */
    public void showVerification(String payLink) {
        findViewById(R.id.pb_checkout).setVisibility(View.GONE);
        // For UPI_INTENT, lastData.id is used as the package of the app that opens the link; if no
        // installed app has that package, startActivity throws ActivityNotFoundException.
        if (lastData.paymentMode == PaymentMode.UPI_INTENT) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payLink)).setPackage(lastData.id));
        }
        // Only QR_CODE passes the link for the sheet to show; other modes pass null. The sheet
        // reports back to this activity through onPVVerified or onPVFailed.
        new PVBottomSheetDialog(this, payment, theme, this, lastData.paymentMode == PaymentMode.QR_CODE ? payLink : null).show();
    }

    /** Ends the checkout with the error, sent to the merchant's callback. */
    public void finishWithError(CFErrorResponse error) {
        // Status 2 marks failure, sent with the session's order id.
        CFNativePaymentService.getInstance().publishResult(2, payment.getCfSession().getOrderId(), error);
        finish();
    }

    @Override
    public void onPVVerified(String orderId) {
        // A paid option the user chose to save is offered again on the next checkout, once.
        List<OptionList.SavedOption> options = CFNativePaymentService.getInstance().getOptionList(payment.getCfSession().getEnvironment()).options;
        // The list is held per environment by the CFNativePaymentService singleton, so it outlasts
        // this activity; a match needs both the same mode and the same app id, so the same app
        // under another mode is added again.
        if (lastData.saveMethod && options.stream().noneMatch(o -> o.paymentMode == lastData.paymentMode && Objects.equals(o.appId, lastData.id))) {
            options.add(new OptionList.SavedOption(lastData));
        }
        // Status 1 marks success, sent with the order id the sheet verified.
        CFNativePaymentService.getInstance().publishResult(1, orderId, null);
        finish();
    }

    @Override
    public void onPVFailed() {
        finishWithError(new CFErrorResponse("payment_verification_failed", "Payment could not be verified.", "FAILED"));
    }

    @Override
    protected void onDestroy() {
        // shutdown lets tasks already queued run, but accepts no new ones.
        executor.shutdown();
        super.onDestroy();
    }

    /** The gateway's answer to a payment start. */
    public static final class PaymentStartCallback implements CFPaymentService.PaymentStartListener {
        /**
         * Holds the activity strongly, to post results onto its UI thread.
         */
        public final CashfreeNativeCheckoutActivity activity;

        public PaymentStartCallback(CashfreeNativeCheckoutActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStarted(PaymentInitiationData data, String payLink) {
            // The gateway may answer off the UI thread, so showVerification is posted to it.
            activity.runOnUiThread(() -> activity.showVerification(payLink));
        }

        @Override
        public void onFailure(CFErrorResponse error) {
            // The failure is likewise posted to the UI thread.
            activity.runOnUiThread(new DispatchTask(this, 3, error));
        }
    }
}
