/*
 * Groups a reply's topics as a list of MCDMElement, a list of tasks and a set of messages.
 */
package selveria.cfmu.mcdm.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by MCDMDataReplyMarshaller.
 */
public class MCDMDataReply
{
    /**
     * Typed as MCDMElement, so one list can hold subclasses such as MCDMFlight, MCDMHotspot and
     * MCDMMeasure together.
     */
    private List<MCDMElement> topics;
    private List<MCDMTask> tasks;
    private Set<MCDMMessage> messages;

    public List<MCDMElement> getTopics()
    {
        return topics;
    }

    public void setTopics(List<MCDMElement> topics)
    {
        this.topics = topics;
    }

    public List<MCDMTask> getTasks()
    {
        return tasks;
    }

    public void setTasks(List<MCDMTask> tasks)
    {
        this.tasks = tasks;
    }

    public Set<MCDMMessage> getMessages()
    {
        return messages;
    }

    public void setMessages(Set<MCDMMessage> messages)
    {
        this.messages = messages;
    }
}
