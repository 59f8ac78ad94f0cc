/*
 * Converts a NOPLogEventDescription_EAUP union to and from a binary stream and an XML tree. The
 * union has a single branch, PUBLISHED, which holds a NOPLogEventBody_EAUP. In binary form the
 * enum tag is written before the payload and read back in the same order. In XML form the union is
 * a child element named PUBLISHED that wraps the payload. The fields stay null until initialise()
 * builds them.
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
import selveria.cfmu.nop.iem.NOPLogEventBody_EAUP;
import selveria.cfmu.nop.iem.NOPLogEventDescription_EAUP;
import selveria.cfmu.nop.iem.NOPLogEventType_EAUP;

/**
 * Marshaller class for NOPLogEventDescription_EAUP.
 * @see NOPLogEventDescription_EAUP 
 */
@SuppressWarnings("all")
public final class NOPLogEventDescription_EAUPMarshaller extends UnionMarshaller {
  
  /**
   * Shared instance; the protected constructor and final class keep code outside this package from
   * creating others.
   */
  public static final NOPLogEventDescription_EAUPMarshaller instance =
                          new NOPLogEventDescription_EAUPMarshaller( NOPLogEventDescription_EAUP.class);
  
  public EnumTypeMarshaller _discriminant;
  /**
   * Encodes the body of the PUBLISHED branch using the NOPLogEventBody_EAUP marshaller.
   */
  public ChoiceMarshaller<NOPLogEventType_EAUP> _PUBLISHED;
  
  protected NOPLogEventDescription_EAUPMarshaller(Class<?> type) {
    super(type);
  }
  
  @Override
  protected void initialise() {
    this._discriminant = new EnumTypeMarshaller( NOPLogEventType_EAUPMarshaller.instance);
    this._PUBLISHED = new ChoiceMarshaller<NOPLogEventType_EAUP>(
        NOPLogEventBody_EAUPMarshaller.instance.getTypeMarshaller() );
  }
  
  /**
   * A null discriminant throws MarshallerException before any bytes are written. A wrong object
   * type fails in class.cast.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    NOPLogEventDescription_EAUP value = NOPLogEventDescription_EAUP.class.cast(o);
    NOPLogEventType_EAUP discriminant = value.getDiscriminant();
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " + NOPLogEventType_EAUP.class.getName() + " is not set in union " + NOPLogEventDescription_EAUP.class.getSimpleName());
    }
    // The tag is written even though there is only one branch, because unmarshall always reads a
    // tag before the payload.
    this._discriminant.marshall(discriminant, stream, context);
    
    switch (discriminant) {
      case PUBLISHED:
        this._PUBLISHED.marshall(value.getPUBLISHED(), stream, context);
        break;
    }
  }
  
  public NOPLogEventDescription_EAUP unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventDescription_EAUP value = new NOPLogEventDescription_EAUP();
    unmarshall(value, stream, context);
    return value;
  }
  
  /**
   * Reads the tag, rejects a null one, then fills the PUBLISHED payload into the supplied union.
   */
  protected void unmarshall(NOPLogEventDescription_EAUP value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventType_EAUP discriminant =
        (NOPLogEventType_EAUP) this._discriminant.unmarshall(stream, context);
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " +NOPLogEventType_EAUP.class.getName() + " is not set in union " + NOPLogEventDescription_EAUP.class.getSimpleName());
    }
    
    switch (discriminant) {
      case PUBLISHED:
        value.setPUBLISHED( (NOPLogEventBody_EAUP) this._PUBLISHED.unmarshall(stream, context) );
        break;
    }
  }
  
  /**
   * Writes <PUBLISHED> around the payload's XML. There is no null check here, so an unset
   * discriminant throws NullPointerException from the switch.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    NOPLogEventDescription_EAUP value = NOPLogEventDescription_EAUP.class.cast(o);
    switch (value.getDiscriminant()) {
      case PUBLISHED:
        stream.startNode(NOPLogEventType_EAUP.PUBLISHED.name());
        this._PUBLISHED.toXml(value.getPUBLISHED(), stream, context);
        stream.endNode();
        break;
    }
  }
  
  /**
   * moveDown and moveUp have to be paired so the reader ends at the same level it started at.
   * choiceFromXml reads the child element in between.
   */
  public NOPLogEventDescription_EAUP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NOPLogEventDescription_EAUP value = new NOPLogEventDescription_EAUP();
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }
  
  protected boolean choiceFromXml(NOPLogEventDescription_EAUP value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // An unknown element name makes valueOf throw IllegalArgumentException. A name that maps to a
    // constant without a case here reaches the IllegalArgumentException below instead.
    NOPLogEventType_EAUP choice = NOPLogEventType_EAUP.valueOf(stream.getNodeName());
    
    switch (choice) {
      case PUBLISHED:
        value.setPUBLISHED( (NOPLogEventBody_EAUP) this._PUBLISHED.fromXml(stream, context) );
        result = true;
        break;
    }
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + NOPLogEventDescription_EAUP.class.getSimpleName());
    }
    return result;
  }
  
}
