/*
 * Checks that UserDataProvider writes through to shared preferences. Each test sets values on one
 * provider and reads them back from a fresh provider on the same context, so only persisted state
 * can pass.
 */
package com.obvetix.radiolikemee.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obvetix.regiocastapi.model.login.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.UUID;

/** UserDataProvider keeps its values in the preference file. */
@RunWith(RobolectricTestRunner.class)
public class UserDataProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesAreReadBackByANewProvider() {
        UserDataProvider provider = new UserDataProvider(context);
        provider.setWdwEnabled(true);
        provider.setZipCode("24103");
        provider.setProfile(new Profile("tok", "a@b.de", "Mr", "Al", "Bo", true));
        provider.setSchema(Arrays.asList(new com.obvetix.regiocastapi.model.login.Schema("zip", "Zip", true)));

        // A new provider reads from preferences, which shows the values were stored and not only
        // held in memory.
        UserDataProvider again = new UserDataProvider(context);
        assertEquals(Boolean.TRUE, again.getWdwEnabled());
        assertEquals("24103", again.getZipCode());
        assertEquals("a@b.de", again.getProfile().getEmail());
        assertEquals("Zip", again.getSchema().get(0).getLabel());
        // A value that was never set comes back as null, not false.
        assertNull(again.getPersonalContentEnabled());
    }

    @Test
    public void favouritesKeepDuplicatesAndRemoveTheFirstMatch() {
        UserDataProvider provider = new UserDataProvider(context);
        // Adding does not remove duplicates, and removing drops one matching entry: a, a, b minus
        // a leaves a, b. Removing a value that is not there changes nothing.
        provider.addFavoriteStation("a");
        provider.addFavoriteStation("a");
        provider.addFavoriteStation("b");
        provider.removeFavoriteStation("a");
        provider.removeFavoriteStation("missing");
        assertEquals(Arrays.asList("a", "b"), new UserDataProvider(context).getFavoriteStations());
    }

    @Test
    public void advertisingIdFallsBackToTheDefaultThenToARandomOneAndIsKept() {
        UserDataProvider provider = new UserDataProvider(context);
        // With nothing stored, a random UUID is generated and saved; a second provider returns the
        // same one.
        String random = provider.getAdvertisingId();
        UUID.fromString(random);
        assertEquals(random, new UserDataProvider(context).getAdvertisingId());

        // A blank stored id counts as missing, so the value under advertising_id in the default
        // preference file is used instead.
        provider.setAdvertisingId(" ");
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString("advertising_id", "default-id").commit();
        assertEquals("default-id", new UserDataProvider(context).getAdvertisingId());
        // The first provider also returns the default, so it does not keep the random id it
        // generated earlier.
        assertEquals("default-id", provider.getAdvertisingId());
    }

    @Test
    public void clearUserDataKeepsConsentAndLocation() {
        UserDataProvider provider = new UserDataProvider(context);
        provider.setProfile(new Profile("tok", "a@b.de", null, null, null, false));
        provider.addFavoriteStation("a");
        provider.setVerificationEmail("a@b.de");
        provider.setZipCode("24103");
        provider.setGdprConsent("yes");
        // Clearing drops the profile, favourites and verification email but leaves the zip code
        // and GDPR consent in place.
        provider.clearUserData();
        assertNull(provider.getProfile());
        assertEquals(0, provider.getFavoriteStations().size());
        assertNull(provider.getVerificationEmail());
        assertEquals("24103", provider.getZipCode());
        assertEquals("yes", provider.getGdprConsent());
    }
}
