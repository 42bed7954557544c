/*
 * Builds numbered analytics event names and checks whether a name belongs to the numbered ad or
 * session event families, using whole-string regex matches.
 */
package analytics2;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventNames {
    private static final Pattern ADS_PATTERN = Pattern.compile("ad_performed_inter_[\\d]+");
    private static final Pattern SESSIONS_PATTERN = Pattern.compile("sessions_start_[\\d]+");
    private static final Pattern ONBOARDING_PATTERN = Pattern.compile("onboarding_boarding_[\\d]+");

    public static String formatOnboardingKey(int onboardingNumber) {
        return String.format(Locale.US, "onboarding_boarding_%d", onboardingNumber);
    }

    public static String formatSessionsKey(int session) {
        return String.format(Locale.US, "sessions_start_%d", session);
    }

    /**
     * matches() needs the entire name to fit, so "ad_performed_inter_12" passes while
     * "ad_performed_inter_" or "ad_performed_inter_12x" fails; a null name throws.
     */
    public static boolean isAdPerformed(String eventName) {
        Matcher matcher = ADS_PATTERN.matcher(eventName);
        return matcher.matches();
    }

    /**
     * formatSessionsKey(-3) yields "sessions_start_-3", which this rejects because the minus sign
     * is not a digit.
     */
    public static boolean isSessionsStart(String eventName) {
        Matcher matcher = SESSIONS_PATTERN.matcher(eventName);
        return matcher.matches();
    }
}
