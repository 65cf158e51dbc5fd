// Stand-in (skeleton): app.model.ResultCallback
package app.model;

public class ResultCallback {
}
