package core;

/**
 * A screen that shows one account; views inside it bind to that account.
 */
public interface BindingHost {
    ContactItem getContactItem();
}
