package selveria.cfmu.cua.admin;

/**
 * The sendlog unix command.
 */
public final class SendLogCommand extends SendTrapCommand
{
    /**
     * Urgency levels for the second argument.
     */
    public static final String LEVEL_NORMAL = "Normal";
    public static final String LEVEL_MARGINAL = "Marginal";
	public static final String LEVEL_CRITICAL = "Critical";

    private static final String CMD = "sendlog";


    /**
     * Constructor.
     *
     * @param message message to be logged.
     * @param level urgency level.
     */
    public SendLogCommand(String message, String level)
    {
        // Runtime.exec gets an array, so a message containing spaces stays a single argument.
        super(new String[]{CMD, message, level});
    }
}
