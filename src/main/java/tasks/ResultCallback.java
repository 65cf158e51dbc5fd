/*
 * Adapts Play services task completion and failure, API response callbacks and image request
 * listeners onto one CancellableContinuation, which each callback resumes or cancels. The kind
 * value, fixed at construction, decides how onResponse treats a result. Kind 1 checks the status
 * and the body, while any other kind hands back the whole ApiResult. Image request outcomes all
 * resume with Unit.
 */
package tasks;

import network.ComponentRegistry;

import api.ApiCall;
import api.ApiResult;
import api.ResponseCallback;
import api.ResponseType;

import core.IllegalResponseException;
import core.Unit;

import app.imageloader.ErrorResult;
import app.imageloader.PeekRequest;
import app.imageloader.RequestListener;
import app.imageloader.SuccessResult;

import app.concurrent.HttpException;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

import coroutines.CancellableContinuation;

public final class ResultCallback implements OnCompleteListener, ResponseCallback, RequestListener, OnFailureListener {
  public final int kind;
  public final CancellableContinuation callback;

  @Override
  public final void onFailure(Exception exception) {
    // The exception is passed through X1_2.n, and the continuation resumes with whatever that
    // returns rather than with the exception itself.
    Object failure;
    failure = X1_2.n(exception);
    this.callback.resume(failure);
  }

  public ResultCallback(CancellableContinuation cancellableContinuation, final int kind) {
    this.kind = kind;
    this.callback = cancellableContinuation;
  }

  @Override
  public void onResponse(ApiCall apiCall, ApiResult apiResult) {
    // For kind 1, a successful response with a non-null body resumes with the body; a null body or
    // an unsuccessful status resumes with X1_2.n of an exception instead.
    switch (this.kind) {
      case 1: {
        if (apiResult.raw.isSuccessful()) {
          Object result = apiResult.body;
          if (result == null) {
            ComponentRegistry registry = apiCall.registry();
            // The ResponseType component is looked up in the call's registry only so the message
            // can name the declaring class's full name and the method.
            ResponseType responseType = ResponseType.class.cast(registry.components.get(ResponseType.class));
            Class declaringClass = responseType.declaringClass;
            Method method = responseType.method;
            this.callback.resume(X1_2.n(new IllegalResponseException("Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
          } else {
            this.callback.resume(result);
          }
        } else {
          // For example, a 404 response with the message Not Found resumes with an HttpException
          // reading "HTTP 404 Not Found".
          this.callback.resume(X1_2.n(new HttpException("HTTP " + apiResult.raw.code() + " " + apiResult.raw.message())));
        }
        return;
      }
      default:
        // Any kind other than 1 resumes with the raw ApiResult whether it succeeded or not, so
        // status checks fall to the caller.
        this.callback.resume(apiResult);
        return;
    }
  }

  @Override
  public final void onComplete(Task task) {
    // The exception is checked before cancellation, so only an exception-free cancelled task
    // cancels the continuation, and getResult is reached only when there is no exception and no
    // cancellation.
    Exception exception = task.getException();
    if (exception == null) {
      if (task.isCanceled()) {
        this.callback.cancel(null);
        return;
      }
      this.callback.resume(task.getResult());
    } else {
      Object failure = X1_2.n(exception);
      this.callback.resume(failure);
    }
  }

  @Override
  public final void onStart(PeekRequest peekRequest) {
  }

  @Override
  public final void onError(PeekRequest peekRequest, ErrorResult errorResult) {
    // An image load error resumes with Unit just as success and cancel do, so the resumed value
    // does not tell these outcomes apart.
    this.callback.resume(Unit.INSTANCE);
  }

  @Override
  public final void onCancel(PeekRequest peekRequest) {
    this.callback.resume(Unit.INSTANCE);
  }

  @Override
  public final void onCallFailure(ApiCall apiCall, Throwable th) {
    Object failure;
    // Both branches pass the throwable through X1_2.n and resume with the result, so kind has no
    // effect on call failures.
    switch (this.kind) {
      case 1:
        failure = X1_2.n(th);
        this.callback.resume(failure);
        return;
      default:
        failure = X1_2.n(th);
        this.callback.resume(failure);
    }
  }

  @Override
  public final void onSuccess(PeekRequest peekRequest, SuccessResult successResult) {
    this.callback.resume(Unit.INSTANCE);
  }
}
