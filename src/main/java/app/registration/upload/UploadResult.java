/*
 * Three upload outcomes: one success and two failure kinds, marked recoverable or permanent.
 */
package app.registration.upload;

public enum UploadResult {
	SUCCESS,
	RECOVERABLE_FAILURE,
	PERMANENT_FAILURE
	;


	UploadResult() {
	}
}
