// Stand-in (skeleton): app.model.Profile
package app.model;

public class Profile {
}
