package app.loader;

public class LoaderViewModel {
    public Object creatingLoader;

    public Object loaders;
}
