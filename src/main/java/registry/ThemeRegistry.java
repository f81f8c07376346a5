package registry;

/**
 * The companion of the theme options (appearance.ThemeOption.Companion), which MainActivity holds
 * before it reads the option list.
 */
public class ThemeRegistry {
}
