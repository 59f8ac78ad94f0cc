package selveria.cfmu.cua.admin;

/**
 * Base class for the send trap unix commands, run as an external process.
 */
public abstract class SendTrapCommand
{
    /**
     * Tokens handed unchanged to Runtime.exec; the first token is the program name.
     */
    private String[] commandArray = null;
    private String commandString = null;

    /**
     * Constructor. Only available for internal use.
     *
     * @param commandArray command tokens passed to send
     */
    protected SendTrapCommand(String[] commandArray)
    {
        this.commandArray = commandArray;
        // Built once here, because the tokens are not changed after construction.
        this.commandString = buildCommandString();
    }

    /**
     * Concatenates the non-null tokens in commandArray to make up a single
     * string.
     *
     * @return command string.
     */
    private String buildCommandString()
    {
        StringBuilder buf = new StringBuilder();

        // Null tokens are left out of the text form only; commandArray itself keeps them.
        for(int i = 0; i < commandArray.length; i++)
        {
            String token = commandArray[i] ;

            if(token != null)
            {
                // Each token is followed by a space, so a non-empty result ends with a space.
                buf.append(token).append(" ");
            }
        }

        return buf.toString();
    }

    /**
     *
     * @return a String representing the tokens composing the send_trap
     * command.
     */
    public final String toString()
    {
        return this.commandString;
    }

    /**
     * Executes the send_trap commands.
     */
    public final void execute()
        throws Exception
    {
        Runtime runtime = Runtime.getRuntime();
        // Each array element is passed as a separate argument, without shell parsing.
        Process process = runtime.exec(commandArray);

        if(process != null)
        {
            // Blocks until the external process exits.
            int exitValue = process.waitFor();

            // A non-zero exit is reported with the command text and the exit code.
            if(exitValue != 0)
            {
                StringBuilder buf = new StringBuilder("Send trap command ");
                buf.append(this.commandString);
                buf.append(" failed with exit value ").append(exitValue);
                throw new Exception(buf.toString());
            }

            // Streams are closed only after a zero exit.
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        }
    }
}
