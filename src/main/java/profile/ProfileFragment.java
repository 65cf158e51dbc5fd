package profile;

/** A profile change waiting to be sent after registration: name, birth date and gender of an account. */
public final class ProfileFragment implements app.registration.upload.QueueListener {
    public final int uin;
    public final int gender;
    public final long birthDate;
    public final String firstName;
    public final String lastName;

    public ProfileFragment(int uin, int gender, long birthDate, String firstName, String lastName) {
        this.uin = uin;
        this.gender = gender;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
