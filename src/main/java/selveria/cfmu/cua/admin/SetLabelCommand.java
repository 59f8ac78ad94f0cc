package selveria.cfmu.cua.admin;

/**
 * The set_label unix command.
 */
public final class SetLabelCommand extends SendTrapCommand
{
    private static final String CMD = "set_label";


    /**
     * Constructor.
     *
     * @param targetCode OV alert target code.
     * @param label label to be set.
     */
    public SetLabelCommand(String targetCode, String label)
    {
        // Argument order is command, target code, then label.
        super(new String[]{CMD, targetCode, label});
    }
}
