/*
 * Converts a NOPLogEventDescription_SIMULATION union to and from binary and XML streams. It has
 * two branches, PUBLISHED and UNPUBLISHED, and both carry a NOPLogEventBody_SIMULATION. initialise
 * sets the tag marshaller and the two choice marshallers that the other methods read. Binary
 * output is the tag followed by the chosen body, read back in the same order. XML output is a
 * single child element named after the tag constant, and on reading that name selects the branch.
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
import selveria.cfmu.nop.iem.NOPLogEventBody_SIMULATION;
import selveria.cfmu.nop.iem.NOPLogEventDescription_SIMULATION;
import selveria.cfmu.nop.iem.NOPLogEventType_SIMULATION;

/**
 * Marshaller (and Unmarshaller) between binary stream/XML stream and a Java object for union type
 * {@link NOPLogEventDescription_SIMULATION}.
 */
public final class NOPLogEventDescription_SIMULATIONMarshaller
    extends UnionMarshaller {

  /** Singleton marshaller/unmarshaller for this class. */
  public final static NOPLogEventDescription_SIMULATIONMarshaller instance =
      new NOPLogEventDescription_SIMULATIONMarshaller(
        NOPLogEventDescription_SIMULATION.class);

  /**
   * Codes the tag through the NOPLogEventType_SIMULATION marshaller. Only the binary methods use
   * it.
   */
  public EnumTypeMarshaller _discriminant;

  /**
   * Both choices wrap the same body type marshaller, so the two branches differ only in their tag
   * or element name.
   */
  public ChoiceMarshaller<NOPLogEventType_SIMULATION> _PUBLISHED;

  public ChoiceMarshaller<NOPLogEventType_SIMULATION> _UNPUBLISHED;

  protected NOPLogEventDescription_SIMULATIONMarshaller(final Class<?> type) {
    super(type);
  }

  /**
   * The fields start null and are filled here. The casts to NOPLogEventBody_SIMULATION in both
   * read paths depend on each choice wrapping that body's marshaller.
   */
  @Override
  protected void initialise() {
    this._discriminant = new EnumTypeMarshaller(
        NOPLogEventType_SIMULATIONMarshaller.instance);
    this._PUBLISHED = new ChoiceMarshaller<NOPLogEventType_SIMULATION>(
        NOPLogEventBody_SIMULATIONMarshaller.instance.getTypeMarshaller());

    this._UNPUBLISHED = new ChoiceMarshaller<NOPLogEventType_SIMULATION>(
        NOPLogEventBody_SIMULATIONMarshaller.instance.getTypeMarshaller());

  }

  /**
   * Rejects a null tag, writes the tag, then writes only the body it names. For example,
   * UNPUBLISHED writes its tag and then getUNPUBLISHED() through _UNPUBLISHED.
   */
  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // A non-matching type fails here with ClassCastException. A null argument passes through and
    // then fails on getDiscriminant.
    final NOPLogEventDescription_SIMULATION value = NOPLogEventDescription_SIMULATION.class.cast(o);
    final NOPLogEventType_SIMULATION discriminant = value.getDiscriminant();
    if (discriminant == null) {
      throw new MarshallerException("Discriminator " //$NON-NLS-1$
          + NOPLogEventType_SIMULATION.class.getName()
          + " is not set in union " //$NON-NLS-1$
          + NOPLogEventDescription_SIMULATION.class.getSimpleName());
    }
    // The tag must precede the body, because the reader selects the branch from it before reading
    // the body.
    this._discriminant.marshall(discriminant, stream, context);
    // There is no default case. A constant without a case here writes the tag alone.
    switch (discriminant) {
      case PUBLISHED:
        this._PUBLISHED.marshall(value.getPUBLISHED(), stream, context);
        break;
      case UNPUBLISHED:
        this._UNPUBLISHED.marshall(value.getUNPUBLISHED(), stream, context);
        break;
    }
  }

  /**
   * Returns a new union filled by the protected overload below.
   */
  @Override
  public NOPLogEventDescription_SIMULATION unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final NOPLogEventDescription_SIMULATION value = new NOPLogEventDescription_SIMULATION();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Mirrors marshall: reads the tag first, fails on null, then reads one body and passes it to the
   * matching setter.
   */
  protected void unmarshall(final NOPLogEventDescription_SIMULATION value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    final NOPLogEventType_SIMULATION discriminant = (NOPLogEventType_SIMULATION)this._discriminant.unmarshall(stream, context);
    if (discriminant == null) {
      throw new MarshallerException("Discriminator " //$NON-NLS-1$
          + NOPLogEventType_SIMULATION.class.getName()
          + " is not set in union " //$NON-NLS-1$
          + NOPLogEventDescription_SIMULATION.class.getSimpleName());
    }
    switch (discriminant) {
      case PUBLISHED:
        value.setPUBLISHED((NOPLogEventBody_SIMULATION)this._PUBLISHED.unmarshall(stream, context));
        break;
      case UNPUBLISHED:
        value.setUNPUBLISHED((NOPLogEventBody_SIMULATION)this._UNPUBLISHED.unmarshall(stream, context));
        break;
    }
  }

  /**
   * Emits a PUBLISHED or UNPUBLISHED element around the body. There is no null check here, so a
   * null discriminant makes the switch throw NullPointerException.
   */
  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    final NOPLogEventDescription_SIMULATION value = NOPLogEventDescription_SIMULATION.class.cast(o);
    switch (value.getDiscriminant()) {
      case PUBLISHED:
        stream.startNode(NOPLogEventType_SIMULATION.PUBLISHED.name());
        this._PUBLISHED.toXml(value.getPUBLISHED(), stream, context);
        stream.endNode();
        break;
      case UNPUBLISHED:
        stream.startNode(NOPLogEventType_SIMULATION.UNPUBLISHED.name());
        this._UNPUBLISHED.toXml(value.getUNPUBLISHED(), stream, context);
        stream.endNode();
        break;
    }
  }

  /**
   * moveDown enters the branch element written by toXml and moveUp leaves it, so the two calls
   * must stay paired around choiceFromXml.
   */
  @Override
  public NOPLogEventDescription_SIMULATION fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    final NOPLogEventDescription_SIMULATION value = new NOPLogEventDescription_SIMULATION();
    stream.moveDown();
    this.choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }

  /**
   * valueOf throws IllegalArgumentException for a node name that is not a
   * NOPLogEventType_SIMULATION constant, so such input fails before the switch.
   */
  protected boolean choiceFromXml(final NOPLogEventDescription_SIMULATION value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    final NOPLogEventType_SIMULATION choice = NOPLogEventType_SIMULATION.valueOf(stream.getNodeName());
    switch (choice) {
      case PUBLISHED:
        value.setPUBLISHED((NOPLogEventBody_SIMULATION)this._PUBLISHED.fromXml(stream,
            context));
        result = true;
        break;
      case UNPUBLISHED:
        value.setUNPUBLISHED((NOPLogEventBody_SIMULATION)this._UNPUBLISHED.fromXml(stream,
            context));
        result = true;
        break;
    }
    // result can be false here only for a constant that has no case above.
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + NOPLogEventDescription_SIMULATION.class.getSimpleName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    return result;
  }

}
