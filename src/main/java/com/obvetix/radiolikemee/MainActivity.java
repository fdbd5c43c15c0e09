/*
 * Hosts the app's main screen: a toolbar, a bottom navigation bar, a content frame that swaps main
 * fragments, an ad banner and progress overlays. Navigation starts from launch intents, new
 * intents, command broadcasts, deeplinks and tab taps, and each of these ends up in processCommand
 * or selectMenuItem, which then show a fragment. Steps that need a login go to the registration
 * screen under request code 1001, and its result returns here with extras that resume the step.
 * Messenger, participation, alarm and progress states come from MainViewModel observers. Banner
 * and unread-count tasks run on one static main-thread handler, and onDestroy clears that handler.
 */
package com.obvetix.radiolikemee;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;

import com.obvetix.kommunicate_customization.core.KmUnreadMessagesCallback;
import com.obvetix.radiolikemee.ads.BannerInfo;
import com.obvetix.radiolikemee.ads.VastTracking;
import com.obvetix.radiolikemee.ads.banner.BannerHelper;
import com.obvetix.radiolikemee.ads.banner.BannerHelperKt;
import com.obvetix.radiolikemee.airship.DeeplinkViewModel;
import com.obvetix.radiolikemee.commons.UserPreferences;
import com.obvetix.radiolikemee.commons.image.ImageLoader;
import com.obvetix.radiolikemee.commons.tracking.EventTracker;
import com.obvetix.radiolikemee.databinding.ActivityMainBinding;
import com.obvetix.radiolikemee.http.NewProfileRestApi;
import com.obvetix.radiolikemee.http.StartPageConfig;
import com.obvetix.radiolikemee.listeners.SafeCallbackFlow;
import com.obvetix.radiolikemee.listeners.SafeGlobalLayoutFlowKt;
import com.obvetix.radiolikemee.messenger.Messenger;
import com.obvetix.radiolikemee.messenger.MessengerBroadcastManager;
import com.obvetix.radiolikemee.messenger.MessengerManager;
import com.obvetix.radiolikemee.messenger.MessengerResult;
import com.obvetix.radiolikemee.messenger.StartMessengerResult;
import com.obvetix.radiolikemee.model.Alarm;
import com.obvetix.radiolikemee.model.CommandNew;
import com.obvetix.radiolikemee.model.MenuItem;
import com.obvetix.radiolikemee.ui.MarginViewModel;
import com.obvetix.radiolikemee.ui.MitmachenActivity;
import com.obvetix.radiolikemee.ui.NewsLetterActivity;
import com.obvetix.radiolikemee.ui.dialogs.WdwAlertDialog;
import com.obvetix.radiolikemee.ui.fragments.MainFragment;
import com.obvetix.radiolikemee.ui.fragments.alarm.alarmlist.AlarmFragment;
import com.obvetix.radiolikemee.ui.fragments.alarm.setalarm.AlarmOptionsFragment;
import com.obvetix.radiolikemee.ui.fragments.alarm.setalarm.SetAlarmFragment;
import com.obvetix.radiolikemee.ui.fragments.login.PreLoginFragment;
import com.obvetix.radiolikemee.ui.fragments.messenger.MessengerFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.ContactFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.SelectIssueFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.SettingsFragment;
import com.obvetix.radiolikemee.ui.fragments.settings.notification.NotificationTopicsFragment;
import com.obvetix.radiolikemee.ui.homepage.HomeFragment;
import com.obvetix.radiolikemee.ui.intro.IntroActivity;
import com.obvetix.radiolikemee.ui.podcast.home.PodcastsHomeFragment;
import com.obvetix.radiolikemee.ui.podcast.series.PodcastSeriesFragment;
import com.obvetix.radiolikemee.ui.registration.RegisterActivity;
import com.obvetix.radiolikemee.ui.screens.alarm.AlarmActivity;
import com.obvetix.radiolikemee.ui.views.CustomBottomNavigationView;
import com.obvetix.radiolikemee.usercentrics.UserCentricsUtils;
import com.obvetix.radiolikemee.util.AlertUtilKt;
import com.obvetix.radiolikemee.util.BatteryUtil;
import com.obvetix.radiolikemee.util.Logger;
import com.obvetix.radiolikemee.util.NavigationUtilKt;
import com.obvetix.radiolikemee.util.NetworkUtilKt;
import com.obvetix.radiolikemee.util.Util;
import com.obvetix.radiolikemee.wdw.WdwBroadcastReceiverManager;
import com.obvetix.radiolikemee.wdw.WdwHelper;
import com.obvetix.regiocastapi.model.Config;
import com.obvetix.regiocastapi.model.Participate;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;

import timber.log.Timber;

public class MainActivity extends BasePlaybackActivity implements
        CustomBottomNavigationView.Listener,
        MainFragment.Listener, SelectIssueFragment.Listener {
    /**
     * Static, so every instance of this activity posts to the same main-looper handler; onDestroy
     * removes all of its pending posts, not just this instance's.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Marks the banner hide task, so it is removed without the other posts. */
    private static final Object bannerHideToken = new Object();
    /**
     * Checks whether the system restricts the app's battery use, and opens the matching settings
     * page; used from onStart.
     */
    private final BatteryUtil batteryUtil = new BatteryUtil();
    /**
     * Protected, so subclasses reach the same view model; it holds the selected menu item, which
     * onCreate restores after recreation.
     */
    protected MainViewModel mainViewModel;
    private MarginViewModel marginViewModel;
    private DeeplinkViewModel deeplinkViewModel;
    /**
     * Non-null only between onStart and onStop; the null check in onStart stops it from being
     * registered twice.
     */
    private CommandReceiver commandReceiver;
    /**
     * Set by showBanner just before safeCallbackFlow starts, and read later by scheduleBannerHide,
     * so it always holds the delay of the latest banner shown.
     */
    private long bannerHideDelaySeconds = 0;
    private ActivityMainBinding binding;
    /**
     * Runs scheduleBannerHide or cancelBannerHide; showBanner starts it with this activity, so the
     * hide timer is armed and disarmed by the flow, not by showBanner itself.
     */
    final SafeCallbackFlow safeCallbackFlow = new SafeCallbackFlow(
            () -> scheduleBannerHide(),
            () -> cancelBannerHide()
    );
    /**
     * Registered in onCreate and removed in onDestroy; broadcasts without banner data are ignored.
     */
    private final BroadcastReceiver bannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BannerInfo bannerInfo = BannerHelperKt.getBannerInfo(intent);
            if (bannerInfo != null) {
                Timber.d("onCreate: bannerInfo=%s", bannerInfo.toString());
                showBanner(context, bannerInfo);
            }
        }
    };
    /**
     * Waits one second before asking for the unread count; the delayed post is dropped if
     * onDestroy clears the handler first.
     */
    private final BroadcastReceiver unreadMessagesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mainHandler.postDelayed(() -> refreshUnreadMessages(), 1000);
        }
    };
    /**
     * Uses the broadcast's action string as the dialog message.
     */
    private final BroadcastReceiver wdwReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showWdwAlertDialog(intent.getAction());
        }
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any observer or receiver is set up, because each of them
        // writes to views through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainViewModel = ViewModelCompat.getViewModel(this, MainViewModel.class);
        marginViewModel = ViewModelCompat.getViewModel(this, MarginViewModel.class);
        deeplinkViewModel = ViewModelCompat.getViewModel(this, DeeplinkViewModel.class);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this);
        final UserPreferences userPreferences = UserPreferences.getInstance(this);
        // On the very first run the intro screen is started and appStarted stays false, so the
        // next launch takes the else branch (appStarted becomes true, consent is shown). After
        // that, neither branch runs again.
        if (!userPreferences.isAppStarted()) {
            if (userPreferences.isFirstRun()) {
                userPreferences.setAppStarted(false);
                EventTracker.initialize(this);
                userPreferences.setFirstRun(false);
                IntroActivity.start(this);
            } else {
                userPreferences.setAppStarted(true);
                EventTracker.initialize(this);
                UserCentricsUtils.showConsent(this, false, false);
            }
        }

        final ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(getResources().getString(R.string.app_name),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                getResources().getColor(R.color.color4));

        setTaskDescription(taskDescription);
        // A parcelled command extra wins over the data URI; with neither, a fresh start selects
        // Home and a recreated activity restores the tab saved in the view model.
        CommandNew commandNew = getIntent().getParcelableExtra("command_new");
        Uri intentUri = getIntent().getData();
        if (commandNew != null) {
            processCommand(commandNew, intentUri);
        } else if (intentUri != null) {
            CommandNew commandFromUri = CommandNew.fromUri(intentUri, "", "", false);
            processCommand(commandFromUri, intentUri);
        } else {
            Timber.d("processCommand: no command");
            if (savedInstanceState == null) {
                binding.bottomNavigationView.selectHome();
            } else {
                Util.ifNotNull(mainViewModel.getSelectedMenuItem(), this::setMenuItem);
            }
        }
        // Posted so the padding is applied after the frame has been attached and laid out.
        binding.frameLayoutContent.post(this::applyTopPadding);
        final boolean isChatActivity = MessengerManager.isChatActivity(this);
        Timber.d("isChatActivity=%s", isChatActivity);
        // On a chat launch the messenger opens at once; the general greeting and agent come from
        // the start-page config, fall back to a string resource and an empty agent id, or stay
        // null when general messages are disabled.
        if (isChatActivity) {
            EventTracker.trackEvent(this, "general", "");
            String agentId = null;
            String message = null;
            final Config config = StartPageConfig.getConfig(this);
            if (MessengerManager.isGeneralMessageEnabled()) {
                if (config != null && config.getMessengerMessage() != null) {
                    message = config.getMessengerMessage();
                    agentId = config.getMessengerAgentId();
                } else {
                    message = getString(R.string.km_general_message);
                    agentId = "";
                }
            }
            openMessengerWithText(message, agentId);
        }
        // Covers launches made by createNewsletterIntent; results coming back under code 1001 are
        // checked for the same flag.
        handleNewsletterIntent(getIntent());
        BannerHelper.register(this, bannerReceiver);
        MessengerBroadcastManager.register(this, unreadMessagesReceiver);
        registerWdwReceiver();

        // The observers are registered last, once the binding, view models and receivers are in
        // place, since their handlers use all of them.
        observeDeeplinks();

        observeParticipation();
        observeMessengerResults();
        observeStartMessengerResults();
        observeAlarmServiceHasRunningAlarm();
        observeActivityProgress();
        setupBannerListeners();
    }

    private void observeDeeplinks() {
        deeplinkViewModel.collectDeeplink(this, this::handleDeeplinkCallback);
    }

    private void observeParticipation() {
        mainViewModel.getParticipation().observe(this, this::handleParticipationResult);
    }

    private void observeMessengerResults() {
        mainViewModel.getMessengerResult().observe(this, this::handleMessengerResult);
    }

    private void observeStartMessengerResults() {
        mainViewModel.getStartMessengerResult().observe(this, this::handleStartMessengerResult);
    }

    private void observeAlarmServiceHasRunningAlarm() {
        mainViewModel.getAlarmServiceState().observe(this, this::handleAlarmServiceState);
    }

    private void observeActivityProgress() {
        mainViewModel.getProgressVisible().observe(this, this::setProgressVisible);
    }

    /**
     * The pre-login intent is built for every key, but only the two PRE_LOGIN keys use it. Those
     * keys start registration under 1001 with the participation extras, and
     * handleActivityResultData reads those extras back from the returned data. Any other key does
     * nothing.
     */
    private void handleParticipationResult(Pair<String, Participate> data) {
        final Intent intent = buildParticipationIntent(
                mainViewModel.getParticipationTitle(data.getSecond()),
                mainViewModel.getParticipationDescription(data.getSecond()),
                mainViewModel.getParticipationImageId(data.getSecond()));

        switch (data.getFirst()) {
            case "MITMACHEN_TEASER": {
                startActivity(MitmachenActivity.createIntent(MainActivity.this, true, true));
                break;
            }
            case "MITMACHEN_PRE_LOGIN_WITH_TEASER": {
                intent.putExtra("start_mitmachen_participation", true);
                intent.putExtra("open_with_teaser", true);
                startActivityForResult(intent, 1001);
                break;
            }
            case "MITMACHEN_CAMPAIGN": {
                startActivity(MitmachenActivity.createIntent(MainActivity.this, false, true));
                break;
            }
            case "MITMACHEN_PRE_LOGIN_WITH_CAMPAIGN": {
                intent.putExtra("start_mitmachen_participation", true);
                intent.putExtra("open_with_teaser", false);
                startActivityForResult(intent, 1001);
                break;
            }
            default:
                break;
        }
    }

    private void handleMessengerResult(MessengerResult result) {
        if (result == null) {
            return;
        }
        // Success hands off to startMessenger without resetting the preparation flag, and the
        // reset happens later when a StartMessengerResult arrives. Failure resets it at once, so a
        // later tap can prepare again.
        if (result instanceof MessengerResult.Success) {
            final Messenger messenger = ((MessengerResult.Success) result).getMessenger();
            mainViewModel.startMessenger(this, messenger);
        } else if (result instanceof MessengerResult.Failure) {
            mainViewModel.resetMessengerPreparation();
            Timber
                .tag("MessengerManager")
                .d("Token error: %s", ((MessengerResult.Failure) result).getError());
            hideProgress();
        }
    }

    private void handleStartMessengerResult(StartMessengerResult result) {
        if (result == null) {
            return;
        }
        // Every outcome except PreparationStarted resets the preparation flag and hides the
        // spinner that sendMessengerMessage showed.
        if (result instanceof StartMessengerResult.MessengerStarted) {
            mainViewModel.resetMessengerPreparation();
            Timber
                .tag("MessengerManager")
                .d("Preparation finished.");
            hideProgress();
        } else if (result instanceof StartMessengerResult.PreparationStarted) {
            Timber
                .tag("MessengerManager")
                .d("Preparation started.");
            showProgress();
        } else if (result instanceof StartMessengerResult.Error) {
            mainViewModel.resetMessengerPreparation();

            Timber
                .tag("MessengerManager")
                .d("Preparation error.");
            hideProgress();
        }
    }

    private void handleAlarmServiceState(Pair<Boolean, Alarm> pair) {
        final boolean alarmServiceHasRunningAlarm = pair.getFirst();
        Timber.d("Alarm Service is running: %s", alarmServiceHasRunningAlarm);

        // Only a running alarm opens the alarm screen; a false state leaves the screen as it is.
        if (alarmServiceHasRunningAlarm) {
            AlarmActivity.start(this, pair.getSecond());
        }
    }

    private void setProgressVisible(boolean visible) {
        binding.fullScreenProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void refreshUnreadMessages() {
        // On failure the badge keeps its last count.
        MessengerManager.getUnreadCount(this, new KmUnreadMessagesCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(int unreadCount) {
                binding.bottomNavigationView.setMessengerCount(unreadCount);
            }
        });
    }

    /**
     * The clear-task flags replace any running task with a new instance of this activity, whose
     * onCreate then opens the newsletter screen.
     */
    public static Intent createNewsletterIntent(Context context, boolean showNewsletter) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ARG_NEWSLETTER", showNewsletter);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private void handleNewsletterIntent(@Nullable Intent intent) {
        if (intent != null && intent.getBooleanExtra("ARG_NEWSLETTER", false)) {
            startActivity(new Intent(this, NewsLetterActivity.class));
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.frameLayoutContent;
    }

    private void setupBannerListeners() {
        binding.closeAd.setOnClickListener(this::onBannerCloseClick);
        binding.closeAdSecond.setOnClickListener(this::onBannerSecondaryCloseClick);
    }

    private void registerWdwReceiver() {
        if (WdwHelper.isEnabled()) {
            WdwBroadcastReceiverManager.register(this, wdwReceiver);
        }
    }

    /**
     * Allows state loss, so an alert that arrives while the activity is stopped shows when it
     * starts again.
     */
    private void showWdwAlertDialog(String message) {
        getSupportFragmentManager().beginTransaction()
                .add(WdwAlertDialog.newInstance(message), "WWD_ALERT_DIALOG")
                .commitAllowingStateLoss();
    }

    /**
     * A banner that arrives while another is visible is dropped, because the view must be GONE
     * before a new one is shown. A missing image URL or type is dropped the same way.
     */
    private void showBanner(final Context context, final BannerInfo bannerInfo) {
        final String bannerUrl = bannerInfo.getImageUrl();
        final String clickUrl = bannerInfo.getClickUrl();
        final String bannerType = bannerInfo.getType();

        if (!TextUtils.isEmpty(bannerUrl) && bannerType != null && binding.adBanner.getVisibility() == View.GONE) {
            // Only this banner type gets both close buttons; other types can only be hidden by the
            // timer.
            final boolean bannerHasCloseButton = bannerType.equals("banner_type_iris");

            // Clears the previous image so the old banner does not show while the new one loads.
            binding.adBannerImage.setImageBitmap(null);
            binding.adBanner.setVisibility(View.VISIBLE);
            binding.closeAd.setVisibility(bannerHasCloseButton ? View.VISIBLE : View.GONE);
            binding.closeAdSecond.setVisibility(bannerHasCloseButton ? View.VISIBLE : View.GONE);

            int size = getResources().getInteger(R.integer.banner_image_size);
            ImageLoader.getInstance().load(context, binding.adBannerImage, bannerUrl, size);

            // A null duration counts as zero, which the next step turns into the six-second
            // default; for example, null gives 6 and 10 stays 10.
            final long delay = bannerInfo.getDuration() != null ? bannerInfo.getDuration() : 0;

            VastTracking.trackImpression(context, bannerInfo);

            binding.adBannerImage.setOnClickListener((view) -> openBannerUrl(clickUrl, view));

            // Without a duration the banner hides after six seconds
            bannerHideDelaySeconds = delay == 0 ? 6 : delay;
            safeCallbackFlow.start(this);
        }
    }

    private void hideBanner() {
        // Checks binding, because this may run from a delayed post.
        if (binding != null) {
            binding.adBanner.setVisibility(View.GONE);
            binding.closeAd.setVisibility(View.GONE);
            binding.closeAdSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Removing the earlier task first keeps at most one hide pending; a delay of 6 seconds is
     * posted as 6000 ms.
     */
    private void scheduleBannerHide() {
        mainHandler.removeCallbacksAndMessages(bannerHideToken);
        HandlerCompat.postDelayed(mainHandler, this::hideBanner, bannerHideToken, bannerHideDelaySeconds * 1000L);
    }

    /**
     * Static because it only touches the shared handler and the static token.
     */
    private static void cancelBannerHide() {
        mainHandler.removeCallbacksAndMessages(bannerHideToken);
    }

    /**
     * Null or empty URLs are ignored, and the browser intent is started only when the package
     * manager resolves at least one activity for it, so an unhandled link does not throw.
     */
    private void openBannerUrl(String url, View view) {
        if (url != null && !TextUtils.equals(url, "")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            boolean isIntentSafe = activities.size() > 0;
            if (isIntentSafe) {
                startActivity(intent);
            }
        }
    }

    private void onBannerCloseClick(View view) {
        onBannerClosed();
    }

    /**
     * Hides only the banner container; the close buttons stay VISIBLE until hideBanner runs or the
     * next banner sets them again.
     */
    public void onBannerClosed() {
        binding.adBanner.setVisibility(View.GONE);
    }

    private void onBannerSecondaryCloseClick(View view) {
        onBannerSecondaryClosed();
    }

    public void onBannerSecondaryClosed() {
        binding.adBanner.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerHelper.unregister(this, bannerReceiver);
        MessengerBroadcastManager.unregister(this, unreadMessagesReceiver);
        WdwBroadcastReceiverManager.unregister(this, wdwReceiver);
        // A null token removes every callback and message on the shared handler, including unread
        // refreshes and the banner hide.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri intentUri = intent.getData();
        if (intentUri != null) {
            // Unlike onCreate, only the data URI is read here; a command extra on a new intent is
            // not processed.
            CommandNew commandFromUri = CommandNew.fromUri(intentUri, "", "", false);
            processCommand(commandFromUri, intentUri);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (commandReceiver == null) {
            commandReceiver = new CommandReceiver();
            // Not exported, so only broadcasts from this app are received, and only while the
            // activity is started.
            registerReceiver(commandReceiver, new IntentFilter("de.rsh.moin.action_command"), Context.RECEIVER_NOT_EXPORTED);
        }
        // Refreshes the badge and battery state each time the activity comes to the foreground.
        refreshUnreadMessages();
        checkBatteryRestriction(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (commandReceiver != null) {
            unregisterReceiver(commandReceiver);
            commandReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes coming through fragments carry extra upper bits
        if ((requestCode & 0xffff) != resultCode) {
            handleActivityResultData(requestCode & 0xffff, resultCode, data);
        } else {
            handleActivityResultData(requestCode, resultCode, data);
        }
    }

    private void handleActivityResultData(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than OK, such as a cancelled login, sends the user back to Home.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    handleNewsletterIntent(data);
                    // The returned data is checked in a fixed order: a menu item first, then a
                    // messenger request, then participation. Only the first one present is acted
                    // on.
                    MenuItem menuItem = data.getParcelableExtra("selected_menu_item");
                    if (menuItem != null) {
                        // The tab is marked only when selectMenuItem reports that a fragment was
                        // shown; for the messenger item it returns false.
                        if (selectMenuItem(menuItem)) {
                            binding.bottomNavigationView.selectItem(menuItem);
                        }
                    } else if (data.getBooleanExtra("open_messenger", false)) {
                        // Rebuilds the Messenger from the extras that openMessenger stored; the
                        // last argument marks it as not a general chat.
                        sendMessengerMessage(new Messenger(data.getStringExtra("messenger_element_id"),
                                data.getStringExtra("messenger_topic"),
                                data.getStringExtra("messenger_copy"),
                                data.getStringExtra("messenger_agent_type"),
                                data.getStringExtra("messenger_agent_id"),
                                data.getStringExtra("messenger_chat_key"),
                                data.getStringExtra("messenger_chat_key_value"),
                                data.getStringExtra("messenger_element_name"),
                                false));
                    } else if (data.getBooleanExtra("start_mitmachen_participation", false)) {
                        startMitmachen(data.getBooleanExtra("open_with_teaser", false), true);
                    }
                }
            } else {
                // Results with other request codes can still start participation, but with
                // startParticipation set to false.
                if (data != null && data.getBooleanExtra("start_mitmachen_participation", false)) {
                    startMitmachen(data.getBooleanExtra("open_with_teaser", false), false);
                }
            }
        } else {
            binding.bottomNavigationView.selectHome();
        }
    }

    /**
     * The alert's button retries Back, so the dialog shows again for as long as there is no
     * network.
     */
    private void onNoInternetBackClick(DialogInterface dialog, int which) {
        onBackPressed();
    }

    private void showNoInternetDialog() {
        AlertUtilKt.showNoInternetAlert(this, this::onNoInternetBackClick);
    }

    @Override
    public void onBackPressed() {
        // The alarm options are copied into the alarm form before any pop, while the options
        // fragment can still be found.
        updateAlarmOptions();
        // With one back-stack entry on Home, the app is moved to the background instead of being
        // finished.
        if (isLastFragmentAndHome()) {
            NavigationUtilKt.minimizeApp(this);
            return;
        }

        if (!NetworkUtilKt.isNetworkAvailable(this)) {
            showNoInternetDialog();
            return;
        }

        // With one entry on another tab, Back returns to Home rather than emptying the stack.
        if (isLastFragmentAndNotHome()) {
            binding.bottomNavigationView.selectHome();
            return;
        }

        try {
            super.onBackPressed();
            markTabOfShownScreen();
        } catch (IllegalStateException ex) {
            supportFinishAfterTransition();
        }
    }

    /**
     * After Back, the tab of the main screen now shown is the one marked.
     */
    private void markTabOfShownScreen() {
        // Fragments of other types leave the marked tab unchanged.
        Fragment shown = getCurrentFragment();
        if (shown instanceof HomeFragment) {
            binding.bottomNavigationView.setHomeItemActive();
        } else if (shown instanceof PodcastsHomeFragment) {
            binding.bottomNavigationView.setPodcastItemActive();
        } else if (shown instanceof AlarmFragment) {
            binding.bottomNavigationView.setAlarmItemActive();
        } else if (shown instanceof MessengerFragment) {
            binding.bottomNavigationView.setMessengerItemActive();
        } else if (shown instanceof SettingsFragment) {
            binding.bottomNavigationView.setSettingsItemActive();
        }
    }

    private boolean isHomeSelected() {
        return binding.bottomNavigationView.isHomeSelected();
    }

    /**
     * True only when exactly one back-stack entry remains and Home is the selected tab; with zero
     * or two entries it is false.
     */
    private boolean isLastFragmentAndHome() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        boolean isHomeSelected = isHomeSelected();
        boolean isLastFragmentAndHome = backStackEntryCount == 1 && isHomeSelected;
        Timber.d("isLastFragmentAndHome: "
                + isLastFragmentAndHome
                + " | backStackEntryCount: "
                + backStackEntryCount
                + " | isHomeSelected: "
                + isHomeSelected);
        return isLastFragmentAndHome;
    }

    private boolean isLastFragmentAndNotHome() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        boolean isHomeSelected = isHomeSelected();
        boolean isLastFragmentAndNotHome = backStackEntryCount == 1 && !isHomeSelected;
        Timber.d("isLastFragmentAndNotHome: "
                + isLastFragmentAndNotHome
                + " | backStackEntryCount: "
                + backStackEntryCount
                + " | isHomeSelected: "
                + isHomeSelected);
        return isLastFragmentAndNotHome;
    }

    /**
     * Each main fragment starts a new stack: the stack is cleared and the fragment is added
     * without a back-stack entry; a null fragment leaves the content empty.
     */
    private void showMainFragment(MainFragment mainFragment) {
        clearBackStack();

        if (mainFragment != null) {
            replaceFragment(mainFragment, mainFragment.getClass().getName(), false);
        }
    }

    @Override
    public void restoreFragments() {
        super.restoreFragments();
        // After the base class restores fragments, the current one is reported as shown so the
        // screen's state matches it.
        onFragmentShown(getCurrentFragment());
    }

    private void updateSetAlarmFragment(int volume, boolean vibration, boolean luxifyFunction) {
        // The form is looked up by its simple class name, so it only updates if it was added under
        // that tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SetAlarmFragment.class.getSimpleName());
        if (fragment instanceof SetAlarmFragment) {
            ((SetAlarmFragment) fragment).updateOptions(volume, vibration, luxifyFunction);
        }
    }

    /**
     * Does nothing unless the options screen is present; its volume, vibration and light settings
     * are pushed to the form.
     */
    private void updateAlarmOptions() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AlarmOptionsFragment.class.getSimpleName());
        if (fragment instanceof AlarmOptionsFragment) {
            AlarmOptionsFragment alarmOptionsFragment = (AlarmOptionsFragment) fragment;

            updateSetAlarmFragment(alarmOptionsFragment.getVolume(),
                    alarmOptionsFragment.isVibrationEnabled(),
                    alarmOptionsFragment.isLuxifyFunctionEnabled());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.actionBarTitle.setText(title);
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showFragment(@NotNull MainFragment fragment, @org.jetbrains.annotations.Nullable String title,
            @org.jetbrains.annotations.Nullable String tag) {
        // A null or empty tag falls back to the fragment's class name; the fragment is always
        // added to the back stack.
        MainFragment.setFragmentTitle(fragment, title);
        if (TextUtils.isEmpty(tag)) {
            replaceFragment(fragment, fragment.getClass().getName(), true);
        } else {
            replaceFragment(fragment, tag, true);
        }
    }

    @Override
    public void refreshNavigation() {
        binding.bottomNavigationView.refresh();
    }

    @Override
    protected void resetBottomMargin(View view) {
        updateBottomMargin(0);
    }

    @Override
    protected void updateBottomMarginForPlayer(View view, boolean playerHidden) {
        int size;
        // When the player is visible but not yet measured, its height reads 0 and a fixed 70 dp is
        // used instead.
        if (playerHidden) {
            size = 0;
        } else {
            size = view.getMeasuredHeight();
            if (size <= 0) {
                size = Util.dpToPx(this, 70);
            }
        }
        updateBottomMargin(size);
    }

    private void updateBottomMargin(int size) {
        // Waits for a layout pass so the navigation bar's measured height is valid when the margin
        // is computed.
        SafeGlobalLayoutFlowKt.doOnGlobalLayout(binding.bottomNavigationView, () -> updateMarginTo(size), this);
    }

    private void updateMarginTo(int playerSize) {
        // The shared margin is the navigation bar plus the player; for example, a 56 px bar and a
        // 180 px player give 236, and a hidden player gives 56.
        final int size = binding.bottomNavigationView.getMeasuredHeight() + playerSize;
        marginViewModel.setMargin(size);
    }

    private void checkBatteryRestriction(final Context context) {
        // The dialog is shown once: marking it shown makes every later restricted start show a
        // snackbar instead.
        if (batteryUtil.isBatteryRestricted(context)) {
            if (UserPreferences.getInstance(this).isBatteryDialogPending()) {
                UserPreferences.getInstance(this).markBatteryDialogShown();
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage(R.string.battery_restriction_info)
                        .setPositiveButton(R.string.ok_text, (dialog, which) -> onBatteryDialogOk(context, dialog, which))
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                Util.showSnackbar(binding.frameLayoutContent, R.string.battery_restriction_info, R.string.ok_text, view -> onBatteryViewOk(context, view));
            }
        }
    }

    private void onBatteryDialogOk(Context context, DialogInterface dialog, int which) {
        batteryUtil.openBatterySettings(context);
    }

    private void onBatteryViewOk(Context context, View view) {
        batteryUtil.openBatterySettings(context);
    }

    @Override
    public boolean onBottomNavigationItemSelected(final MenuItem item) {
        // Returning false leaves the tab unselected; the dialog's button runs the whole check
        // again and marks the tab only if that call succeeds.
        if (!NetworkUtilKt.isNetworkAvailable(this)) {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle(R.string.popup_no_internet_title)
                    .setMessage(R.string.popup_no_internet_message)
                    .setPositiveButton(R.string.popup_no_internet_button, (dialog, which) -> retryMenuItem(item, dialog, which))
                    .create()
                    .show();
            return false;
        }
        // A logged-out user tapping a tab that needs login is sent to registration with the item
        // attached, and the 1001 result then selects it.
        if (!NewProfileRestApi.getInstance(this).isLoggedIn() && item.isLoginRequired()) {
            startRegisterForItem(item, item.getRegisterSource());
            return false;
        }
        mainViewModel.onMenuItemSelected(item);
        return selectMenuItem(item);
    }

    private void retryMenuItem(MenuItem item, DialogInterface dialog, int which) {
        if (onBottomNavigationItemSelected(item)) binding.bottomNavigationView.selectItem(item);
    }

    private boolean selectMenuItem(final MenuItem item) {
        // The messenger tab does not show a fragment here; sendMessengerMessage shows one later,
        // and false keeps the bar from marking the tab yet.
        if (MessengerManager.isMessengerItem(item)) {
            final Config config = StartPageConfig.getConfig(this);
            String agentId = null;
            String message = null;
            if (MessengerManager.isGeneralMessageEnabled()) {
                if (config != null && config.getMessengerMessage() != null) {
                    message = config.getMessengerMessage();
                    agentId = config.getMessengerAgentId();
                } else {
                    message = getString(R.string.km_general_message);
                    agentId = "";
                }
            }

            openMessengerWithText(message, agentId);

            return false;
        }
        showMainFragment(item.getFragment());
        return true;
    }

    /**
     * The final argument marks this as a general chat, unlike the messages opened through
     * openMessenger.
     */
    private void openMessengerWithText(@Nullable String text, String agentId) {
        sendMessengerMessage(new Messenger(
                null,
                null,
                text,
                null,
                agentId,
                null,
                null,
                null,
                true
        ));
    }

    private void sendMessengerMessage(Messenger messenger) {
        // Make sure this fragment is shown only when the user is logged in
        if (!NewProfileRestApi.getInstance(this).isLoggedIn()) {
            return;
        }

        // When the messenger is not ready, the atomic getAndSet lets only one caller start
        // preparation; further taps are ignored until a result handler resets the flag.
        if (MessengerManager.isReady()) {
            showMessenger(messenger);
        } else {
            // Call it only once
            if (mainViewModel.getMessengerPreparationAllowed().getAndSet(false)) {
                showProgress();
                mainViewModel.prepareMessenger(messenger);
            }
        }
    }

    private void startMitmachen(final boolean openWithTeaser, final boolean startParticipation) {
        startActivity(MitmachenActivity.createIntent(this, openWithTeaser, startParticipation));
    }

    private void startRegisterForItem(final MenuItem item, int from) {
        // Both branches start for request code 1001 with the item attached; the static flag picks
        // the pre-login or the plain login screen.
        if (PreLoginFragment.isPreLoginEnabled) {
            Intent intent = RegisterActivity.createPreLoginIntent(this, from);
            intent.putExtra("selected_menu_item", item);
            startActivityForResult(intent, 1001);
        } else {
            Intent intent = RegisterActivity.createLoginIntent(this);
            intent.putExtra("selected_menu_item", item);
            startActivityForResult(intent, 1001);
        }
    }

    private void showMessenger(Messenger messenger) {
        // The messenger tab is marked by hand, because selectMenuItem returned false for this
        // item.
        binding.bottomNavigationView.setMessengerItemActive();
        final MessengerFragment fragment = MessengerFragment.newInstance(messenger.getTopic(), messenger.getCopy());
        MainFragment.setFragmentTitle(fragment, getString(R.string.messenger_screen_title));
        showMainFragment(fragment);
    }

    private Intent buildParticipationIntent(final String title, final String description, final String imageId) {
        // Source code 2 is passed to the pre-login screen for participation; openMessenger passes
        // 3.
        Intent intent = RegisterActivity.createPreLoginIntent(this, 2);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("imageId", imageId);
        intent.putExtra("gradient", true);

        return intent;
    }

    @Override
    public void openMessenger(Messenger messenger) {
        // Logged-in users get the chat at once as a specific, non-general chat. Other users go to
        // login with every messenger field as an extra, which handleActivityResultData uses to
        // rebuild the Messenger.
        if (NewProfileRestApi.getInstance(this).isLoggedIn()) {
            messenger.setGeneralChat(Boolean.FALSE);
            sendMessengerMessage(messenger);
        } else {
            Intent intent;
            if (PreLoginFragment.isPreLoginEnabled) {
                intent = RegisterActivity.createPreLoginIntent(this, 3);
            } else {
                intent = RegisterActivity.createLoginIntent(this);
            }
            intent.putExtra("messenger_element_id", messenger.getElementId());
            intent.putExtra("messenger_topic", messenger.getTopic());
            intent.putExtra("messenger_copy", messenger.getCopy());
            intent.putExtra("messenger_agent_type", messenger.getAgentType());
            intent.putExtra("messenger_agent_id", messenger.getAgentId());
            intent.putExtra("messenger_chat_key", messenger.getChatKey());
            intent.putExtra("messenger_chat_key_value", messenger.getChatKeyValue());
            intent.putExtra("messenger_element_name", messenger.getElementName());
            intent.putExtra("open_messenger", true);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void setToolbarColor(int color) {
        binding.toolbar.setBackgroundColor(color);
    }

    @Override
    public void setHomeUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public void showContactFragment(String category) {
        // Pops the topmost entry at once so the contact fragment below is current, then passes it
        // the chosen category if it is found by its tag.
        getSupportFragmentManager().popBackStackImmediate();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ContactFragment.TAG);
        if (fragment instanceof ContactFragment) {
            ((ContactFragment) fragment).setCategory(category);
        }
    }

    private void applyTopPadding() {
        try {
            // The resource holds a dp value that is converted to pixels; any failure is logged
            // instead of thrown, so the screen still shows without the padding.
            int padding = getResources().getInteger(R.integer.background_padding_top_main);
            int padding_in_px = Util.dpToPx(this, padding);
            binding.frameLayoutContent.setPadding(0, padding_in_px, 0, 0);
        } catch (Exception ex) {
            Logger.error(ex.toString());
        }
    }

    @Override
    protected void replaceFragment(MainFragment fragment, String tag, boolean addToBackStack) {
        // Every fragment swap hides the progress bar, which also ends a spinner left by a pending
        // messenger start.
        super.replaceFragment(fragment, tag, addToBackStack);
        hideProgress();
    }

    private void setMenuItem(final MenuItem menuItem) {
        binding.bottomNavigationView.setMenuItem(menuItem);
    }

    @Override
    public void refreshHomeFragment() {
        // Found by full class name, which is the tag showMainFragment and showFragment use by
        // default.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).refresh();
        }
    }

    @Override
    public void showAlarmScreen() {
        binding.bottomNavigationView.setAlarmItemActive();
        final MainFragment alarmFragment = AlarmFragment.newInstance();
        MainFragment.setFragmentTitle(alarmFragment, getString(R.string.alarm_screen_title));
        showMainFragment(alarmFragment);
    }

    private void processCommand(CommandNew commandNew, Uri intentUri) {
        // Only the podcast-series case and participation without a URI use the extra.
        String extra = commandNew.getExtra();
        switch (commandNew.getType()) {
            case HOME:
                binding.bottomNavigationView.selectHome();
                break;
            case ALARM:
                binding.bottomNavigationView.selectAlarm();
                break;
            case MESSENGER:
                // Home is selected first, so the messenger step starts from the Home tab.
                binding.bottomNavigationView.selectHome();
                binding.bottomNavigationView.selectMessenger();
                break;
            case ALARM_OVERVIEW:
                showAlarmScreen();
                break;
            case STREAM:
            case WEB:
            case AUDIO:
            case PODCAST_EPISODE:
                showMainFragment(HomeFragment.newInstance(commandNew));
                break;
            case NOTIF_SETTINGS:
                binding.bottomNavigationView.setSettingsItemActive();
                showFragment(NotificationTopicsFragment.newInstance(),
                        getString(R.string.push_notifications_title),
                        NotificationTopicsFragment.class.getName());
                break;
            case PROFILE:
                binding.bottomNavigationView.setSettingsItemActive();
                showFragment(SettingsFragment.newInstance(true),
                        getString(R.string.settings_screen_title),
                        Settings.class.getName());
                break;
            case PARTICIPATION:
                binding.bottomNavigationView.selectHome();

                // The "id" query parameter of the intentUri, or without one the command's extra.
                final String id = intentUri != null ? intentUri.getQueryParameter("id") : extra;
                mainViewModel.loadParticipation(id, NewProfileRestApi.getInstance(this).isLoggedIn());
                break;

            case PODCAST:
                binding.bottomNavigationView.selectHome();
                binding.bottomNavigationView.setPodcastItemActive();
                showFragment(PodcastsHomeFragment.newInstance(),
                        null,
                        PodcastsHomeFragment.class.getName());
                break;
            case PODCAST_SERIE:
                binding.bottomNavigationView.selectHome();
                binding.bottomNavigationView.setPodcastItemActive();
                showFragment(PodcastSeriesFragment.newInstance(extra),
                        null,
                        PodcastSeriesFragment.class.getName());
                break;
            default:
                break;
        }
    }

    /**
     * The URI is turned into a command with empty strings and false, as onCreate and onNewIntent
     * do.
     */
    private void processDeeplink(final String deeplink) {
        Uri intentUri = Uri.parse(deeplink);
        CommandNew command = CommandNew.fromUri(intentUri, "", "", false);
        processCommand(command, intentUri);
    }

    /**
     * Handles in-app command broadcasts while the activity is started, and asks the user first
     * when the command needs confirmation.
     */
    private class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("DeepLink", "ACTIVITY onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
            final CommandNew commandNew = intent.getParcelableExtra("command_new");
            if (commandNew != null) {
                if (commandNew.isConfirmationRequired()) {
                    Util.showConfirmDialog(
                            context,
                            commandNew.getDialogTitle(),
                            commandNew.getDialogMessage(),
                            (dialog, which) -> confirmCommand(commandNew, dialog, which)
                    );
                } else {
                    processCommand(commandNew, null);
                }
            } else {
                Timber.d("processCommand: no command");
            }
            // Set even when no command was found; getResultExtras(true) creates the bundle if it
            // is missing, so the sender of an ordered broadcast can see that it was handled.
            getResultExtras(true).putBoolean("command_processed", true);
        }

        private void confirmCommand(CommandNew commandNew, DialogInterface dialog, int which) {
            processCommand(commandNew, null);
        }
    }

    /**
     * Called from Kotlin as a suspend function: the continuation is unused, and null is returned
     * as the result without suspending; null deeplinks are skipped.
     */
    private Object handleDeeplinkCallback(final String deeplink, Continuation continuation) {
        Util.ifNotNull(deeplink, this::processDeeplink);

        return null;
    }
}
