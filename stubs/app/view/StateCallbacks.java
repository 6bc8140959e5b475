package app.view;

/** Stand-in for a library callback interface that R8 merged into ColorHelper; nothing calls it. */
public interface StateCallbacks {
  void clearState();

  void releaseResources();
}
