/*
 * Converts NOPLogEventDescription_AIM, a union selected by a NOPLogEventType_AIM discriminant, to
 * and from binary and XML. In binary the discriminant is written first through an
 * EnumTypeMarshaller, and the PUBLISHED body follows only when that branch is selected. In XML the
 * discriminant becomes the name of a single child element holding the body. The body is handled by
 * the type marshaller of NOPLogEventBody_AIMMarshaller, wrapped in initialise, which must run
 * before these methods.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_AIM;
import selveria.cfmu.nop.iem.NOPLogEventDescription_AIM;
import selveria.cfmu.nop.iem.NOPLogEventType_AIM;

public final class NOPLogEventDescription_AIMMarshaller extends UnionMarshaller
{

  public final static NOPLogEventDescription_AIMMarshaller instance = new NOPLogEventDescription_AIMMarshaller(
      NOPLogEventDescription_AIM.class);

  public EnumTypeMarshaller _discriminant;

  public ChoiceMarshaller<NOPLogEventType_AIM> _PUBLISHED;

  protected NOPLogEventDescription_AIMMarshaller(Class<?> type)
  {
    super(type);
  }

  /**
   * init
   */
  protected void initialise()
  {
    // The choice marshaller is built from NOPLogEventBody_AIMMarshaller.instance, so that class's
    // static instance must already be set when this runs.
    _discriminant = new EnumTypeMarshaller(NOPLogEventType_AIMMarshaller.instance);
     _PUBLISHED = new ChoiceMarshaller<NOPLogEventType_AIM>(NOPLogEventBody_AIMMarshaller.instance.getTypeMarshaller());
  }


  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    NOPLogEventDescription_AIM value = NOPLogEventDescription_AIM.class.cast(object);
    NOPLogEventType_AIM discriminator = value.getDiscriminant();
    // A union with no selected branch cannot be encoded, since the reader needs the discriminant
    // to know what follows it.
    if (discriminator == null)
    {
      throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.NOPLogEventType_AIM is "
        + "not set in union NOPLogEventDescription_AIM");
    }
    _discriminant.marshall(discriminator, stream, context);
    // Discriminant values other than PUBLISHED write nothing after the discriminant, and
    // unmarshall reads nothing for them, so both switches must list the same cases.
    switch (discriminator)
    {
      case PUBLISHED:
        _PUBLISHED.marshall(value.getPUBLISHED(), stream, context);
        break;
      default:
        break;
    }
  }

  @Override
  public NOPLogEventDescription_AIM unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPLogEventDescription_AIM value = new NOPLogEventDescription_AIM();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NOPLogEventDescription_AIM value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NOPLogEventType_AIM discriminator = (NOPLogEventType_AIM) _discriminant.unmarshall(stream, context);
    if (discriminator == null)
    {
      throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.NOPLogEventType_AIM is "
        + "not set in union NOPLogEventDescription_AIM");
    }
    switch (discriminator)
    {
      case PUBLISHED:
        value.setPUBLISHED((NOPLogEventBody_AIM) _PUBLISHED.unmarshall(stream, context));
        break;
      default:
        break;
    }
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NOPLogEventDescription_AIM value = NOPLogEventDescription_AIM.class.cast(object);
    NOPLogEventType_AIM choice = value.getDiscriminant();
    // There is no explicit null check here, so a null discriminant throws NullPointerException
    // from the switch itself. Values other than PUBLISHED emit no node.
    switch (choice)
    {
      case PUBLISHED:
        stream.startNode(NOPLogEventType_AIM.PUBLISHED.name());
        _PUBLISHED.toXml(value.getPUBLISHED(), stream, context);
        stream.endNode();
    break;
      default:
    break;
    }
  }

  @Override
  public NOPLogEventDescription_AIM fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NOPLogEventDescription_AIM value = new NOPLogEventDescription_AIM();

   	// Exactly one child is read, and its name selects the branch; any further children are not
   	// visited.
   	stream.moveDown();
	  choiceFromXml(value, stream, context);
	  stream.moveUp();

	return value;
  }

  /**
   * @return true when a choice was unmarshalled; an unknown node name throws
   */
  protected boolean choiceFromXml(NOPLogEventDescription_AIM value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    boolean result = false;
    // valueOf throws IllegalArgumentException for a name that is not a constant of
    // NOPLogEventType_AIM, before the message below is built. A constant other than PUBLISHED
    // reaches the check with result still false.
    NOPLogEventType_AIM choice = NOPLogEventType_AIM.valueOf(stream.getNodeName());
    switch (choice)
    {
      case PUBLISHED:
        {
          value.setPUBLISHED((NOPLogEventBody_AIM) _PUBLISHED.fromXml(stream, context));
          result = true;
        }
      break;
    }
    if (! result)
    {
      throw new IllegalArgumentException("No choice " + stream.getNodeName()
        + " in union NOPLogEventDescription_AIM");
    }
    return result;
  }
}
