package com.sydevik.moshafMotkaml.a.image;

/**
 * Has no state. The one instance is created when the class loads and cannot be created anywhere
 * else.
 */
public final class AppSingleton
{
    /**
     * The single instance of {@link AppSingleton}
     */
    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton()
    {
        // Cannot instantiate
    }
}
