package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class ComposerImpl {
    public Object T;

    public boolean inserting;

    public void startRestartGroup(int p0) {
        
    }

    public boolean changed(boolean p0) {
        return false;
    }

    public boolean changedInstance(Object p0) {
        return false;
    }

    public boolean T(int p0, boolean p1) {
        return false;
    }

    public void skipToGroupEnd() {
        
    }

    public l0.RecomposeScopeImpl endRestartGroup() {
        return null;
    }

    public void startReplaceGroup(int p0) {
        
    }

    public void end(boolean p0) {
        
    }

    public l0.n0_2 getCurrentCompositionLocalMap() {
        return null;
    }

    public void startReusableNode() {
        
    }

    public void createNode(Object p0) {
        
    }

    public void useNode() {
        
    }

    public Object rememberedValue() {
        return null;
    }

    public Object consume(Object p0) {
        return null;
    }
}
