package androidx.drawerlayout;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int drawerLayoutStyle = 2130968982;
    public static int elevation = 2130968991;
  }

  public static final class dimen {
    private dimen() {}

    public static int def_drawer_elevation = 2131165277;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DrawerLayout = { 2130968991 };
    public static int DrawerLayout_elevation = 0;
  }
}
