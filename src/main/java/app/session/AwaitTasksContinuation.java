/*
 * Holds the state of a suspended GGService.awaitTasks call; resuming stores the incoming value in
 * result, sets the top bit of label and calls awaitTasks again with null arguments and this
 * object.
 */
package app.session;

import pl.pellefen.ggservice.GGService;

import java.util.Iterator;

public final class AwaitTasksContinuation extends a8.c_2 {
    public final GGService service;
    public int savedInt;
    public Object result;
    public Iterator iterator;
    public int label;

    public AwaitTasksContinuation(GGService service, a8.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        int flags = GGService.FLAG_NONE;
        return this.service.awaitTasks(null, null, this);
    }
}
