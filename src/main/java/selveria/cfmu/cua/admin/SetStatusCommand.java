package selveria.cfmu.cua.admin;

/**
 * The set_status_nolog unix command.
 */
public final class SetStatusCommand extends SendTrapCommand
{
	/**
	 * Colour values for the second argument.
	 */
	public static final String COLOR_UNKNOWN = "Unknown";
	public static final String COLOR_NORMAL = "Normal";
	public static final String COLOR_MARGINAL = "Marginal";
	public static final String COLOR_CRITICAL = "Critical";
	
    private static final String CMD = "set_status_nolog";


    /**
     * Constructor.
     *
     * @param targetCode OV alert target code.
     * @param color status color to be set.
     */
    public SetStatusCommand(String targetCode, String color)
    {
        // Argument order is command, target code, then colour.
        super(new String[]{CMD, targetCode, color});
    }
}
