/*
 * Converts a NOPLogEventDescription_HEADLINE_NEWS union to and from a binary stream and an XML
 * tree. Its only branch, PUBLISHED, carries a NOPLogEventBody_HEADLINE_NEWS. The binary form is
 * the NOPLogEventType_HEADLINE_NEWS tag followed by that body, and reading uses the same order.
 * The XML form is one child element named after the tag that wraps the body's XML. Every
 * conversion method uses fields that initialise() must fill first.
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
import selveria.cfmu.nop.iem.NOPLogEventBody_HEADLINE_NEWS;
import selveria.cfmu.nop.iem.NOPLogEventDescription_HEADLINE_NEWS;
import selveria.cfmu.nop.iem.NOPLogEventType_HEADLINE_NEWS;

/**
 * Marshaller class for NOPLogEventDescription_HEADLINE_NEWS.
 * @see NOPLogEventDescription_HEADLINE_NEWS 
 */
@SuppressWarnings("all")
public final class NOPLogEventDescription_HEADLINE_NEWSMarshaller extends UnionMarshaller {
  
  /**
   * Shared instance used by callers; no other instance can be created outside this package.
   */
  public static final NOPLogEventDescription_HEADLINE_NEWSMarshaller instance =
                          new NOPLogEventDescription_HEADLINE_NEWSMarshaller( NOPLogEventDescription_HEADLINE_NEWS.class);
  
  /**
   * Handles the enum tag by wrapping NOPLogEventType_HEADLINE_NEWSMarshaller.instance.
   */
  public EnumTypeMarshaller _discriminant;
  /**
   * Encodes the PUBLISHED body through the type marshaller of
   * NOPLogEventBody_HEADLINE_NEWSMarshaller.instance.
   */
  public ChoiceMarshaller<NOPLogEventType_HEADLINE_NEWS> _PUBLISHED;
  
  protected NOPLogEventDescription_HEADLINE_NEWSMarshaller(Class<?> type) {
    super(type);
  }
  
  @Override
  protected void initialise() {
    this._discriminant = new EnumTypeMarshaller( NOPLogEventType_HEADLINE_NEWSMarshaller.instance);
    this._PUBLISHED = new ChoiceMarshaller<NOPLogEventType_HEADLINE_NEWS>(
        NOPLogEventBody_HEADLINE_NEWSMarshaller.instance.getTypeMarshaller() );
  }
  
  /**
   * Casts o to the union type, so an object of another type throws ClassCastException. A missing
   * tag throws MarshallerException before the stream is touched.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    NOPLogEventDescription_HEADLINE_NEWS value = NOPLogEventDescription_HEADLINE_NEWS.class.cast(o);
    NOPLogEventType_HEADLINE_NEWS discriminant = value.getDiscriminant();
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " + NOPLogEventType_HEADLINE_NEWS.class.getName() + " is not set in union " + NOPLogEventDescription_HEADLINE_NEWS.class.getSimpleName());
    }
    // The tag goes first because unmarshall reads it before any payload, even though there is only
    // one branch.
    this._discriminant.marshall(discriminant, stream, context);
    
    switch (discriminant) {
      case PUBLISHED:
        this._PUBLISHED.marshall(value.getPUBLISHED(), stream, context);
        break;
    }
  }
  
  /**
   * Returns a new union that the protected overload fills from the stream.
   */
  public NOPLogEventDescription_HEADLINE_NEWS unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventDescription_HEADLINE_NEWS value = new NOPLogEventDescription_HEADLINE_NEWS();
    unmarshall(value, stream, context);
    return value;
  }
  
  /**
   * Reads the tag, throws MarshallerException if it is null, and otherwise reads the PUBLISHED
   * body into the supplied union.
   */
  protected void unmarshall(NOPLogEventDescription_HEADLINE_NEWS value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventType_HEADLINE_NEWS discriminant =
        (NOPLogEventType_HEADLINE_NEWS) this._discriminant.unmarshall(stream, context);
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " +NOPLogEventType_HEADLINE_NEWS.class.getName() + " is not set in union " + NOPLogEventDescription_HEADLINE_NEWS.class.getSimpleName());
    }
    
    switch (discriminant) {
      case PUBLISHED:
        value.setPUBLISHED( (NOPLogEventBody_HEADLINE_NEWS) this._PUBLISHED.unmarshall(stream, context) );
        break;
    }
  }
  
  /**
   * Writes a <PUBLISHED> element containing the body's XML. This method has no null check, so an
   * unset discriminant makes the switch throw NullPointerException.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    NOPLogEventDescription_HEADLINE_NEWS value = NOPLogEventDescription_HEADLINE_NEWS.class.cast(o);
    switch (value.getDiscriminant()) {
      case PUBLISHED:
        stream.startNode(NOPLogEventType_HEADLINE_NEWS.PUBLISHED.name());
        this._PUBLISHED.toXml(value.getPUBLISHED(), stream, context);
        stream.endNode();
        break;
    }
  }
  
  /**
   * Enters the single child element, decodes it, and leaves it again so the caller's reader
   * position is restored. The boolean result from choiceFromXml is not used because any failure
   * throws.
   */
  public NOPLogEventDescription_HEADLINE_NEWS fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NOPLogEventDescription_HEADLINE_NEWS value = new NOPLogEventDescription_HEADLINE_NEWS();
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }
  
  protected boolean choiceFromXml(NOPLogEventDescription_HEADLINE_NEWS value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // The element name has to match an enum constant exactly; otherwise valueOf throws
    // IllegalArgumentException before the switch.
    NOPLogEventType_HEADLINE_NEWS choice = NOPLogEventType_HEADLINE_NEWS.valueOf(stream.getNodeName());
    
    switch (choice) {
      case PUBLISHED:
        value.setPUBLISHED( (NOPLogEventBody_HEADLINE_NEWS) this._PUBLISHED.fromXml(stream, context) );
        result = true;
        break;
    }
    // This is reached only when the name maps to an enum constant that has no case in the switch
    // above.
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + NOPLogEventDescription_HEADLINE_NEWS.class.getSimpleName());
    }
    return result;
  }
  
}
