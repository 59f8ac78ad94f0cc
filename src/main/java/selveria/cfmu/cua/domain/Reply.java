package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by ReplyMarshaller.
 */
public abstract class Reply
{

}
