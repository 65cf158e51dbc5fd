/*
 * Coroutine body that pushes a set of suggestions into an ArrayAdapter. apply takes the scope and
 * completion, uses m to make a fresh instance sharing the same adapter and set, and runs it once
 * with Unit.
 */
package pl.pellefen.repository;

import core.Unit;

import lambdas.SuspendLambda;

import android.widget.ArrayAdapter;

import app.functions.BiFunction;

import com.google.android.gms.internal.measurement.X1_2;

import continuation.Continuation2;

import java.util.LinkedHashSet;

import coroutines.ConsentScope;

public final class SuggestionLoader extends SuspendLambda implements BiFunction {
    public final ArrayAdapter adapter;
    public final LinkedHashSet items;

    public SuggestionLoader(ArrayAdapter arrayAdapter, LinkedHashSet linkedHashSet, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = arrayAdapter;
        this.items = linkedHashSet;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        ConsentScope consentScope = (ConsentScope) scope;
        // Each call gets its own instance, so the same loader can be started more than once; the
        // scope is not used beyond this cast.
        SuggestionLoader suggestionLoader = (SuggestionLoader) m((Continuation2) completion, consentScope);
        Unit unit = Unit.INSTANCE;
        suggestionLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 m(Continuation2 continuation, Object object) {
        return new SuggestionLoader(this.adapter, this.items, continuation);
    }

    // Adds all collected suggestions to the adapter.
    @Override
    public final Object invokeSuspend(Object obj) {
        X1_2.A(obj);
        // Items are appended in the set's insertion order, and the set has already removed
        // duplicates; entries already in the adapter are kept.
        this.adapter.addAll(this.items);
        return Unit.INSTANCE;
    }
}
