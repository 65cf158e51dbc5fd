/*
 * Three load states that ContactSource.load() switches on to start, skip or notify.
 */
package app.contacts5;

public enum LoadState {
	IDLE,
	LOADING,
	LOADED
}
