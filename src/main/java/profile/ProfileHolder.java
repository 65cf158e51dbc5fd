/*
 * Exposes a ProfileContext and a Profile through two getters.
 */
package profile;

public interface ProfileHolder {

    ProfileContext getProfileContext();

    Profile getProfile();
}
