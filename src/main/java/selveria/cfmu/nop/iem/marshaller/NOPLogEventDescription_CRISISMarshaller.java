/*
 * Converts a NOPLogEventDescription_CRISIS union to and from a binary stream and an XML tree. The
 * union holds one of six payloads, and an enum discriminant says which one. In binary form the
 * discriminant is written first, then the selected payload, and reading follows the same order. In
 * XML form the union is one child element named after the discriminant constant, with the payload
 * inside it. The branch fields are null until initialise() has run, so every conversion method
 * relies on it having been called.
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
import selveria.cfmu.nop.iem.NOPLogEventBody_CRISIS;
import selveria.cfmu.nop.iem.NOPLogEventBody_CRISIS_TYPE;
import selveria.cfmu.nop.iem.NOPLogEventBody_ENTITY;
import selveria.cfmu.nop.iem.NOPLogEventDescription_CRISIS;
import selveria.cfmu.nop.iem.NOPLogEventType_CRISIS;

/**
 * Marshaller class for NOPLogEventDescription_CRISIS.
 * @see NOPLogEventDescription_CRISIS 
 */
@SuppressWarnings("all")
public final class NOPLogEventDescription_CRISISMarshaller extends UnionMarshaller {
  
  /**
   * Shared instance that callers use; the constructor is protected and the class is final, so code
   * outside this package cannot create another one.
   */
  public static final NOPLogEventDescription_CRISISMarshaller instance =
                          new NOPLogEventDescription_CRISISMarshaller( NOPLogEventDescription_CRISIS.class);
  
  /**
   * Writes and reads the NOPLogEventType_CRISIS tag that picks the active branch; it wraps
   * NOPLogEventType_CRISISMarshaller.instance.
   */
  public EnumTypeMarshaller _discriminant;
  /**
   * Each branch has its own ChoiceMarshaller, but the six branches use only three payload
   * marshallers: both CRISIS_ACTIVATED and CRISIS_DEACTIVATED carry NOPLogEventBody_CRISIS, the
   * two CRISIS_TYPE branches carry NOPLogEventBody_CRISIS_TYPE, and the two ENTITY branches carry
   * NOPLogEventBody_ENTITY. Only the discriminant tells paired branches apart.
   */
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _CRISIS_ACTIVATED;
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _CRISIS_DEACTIVATED;
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _CRISIS_TYPE_ACT;
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _CRISIS_TYPE_DEACT;
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _ENTITY_PUBLISHED;
  public ChoiceMarshaller<NOPLogEventType_CRISIS> _ENTITY_UNPUBLISHED;
  
  protected NOPLogEventDescription_CRISISMarshaller(Class<?> type) {
    super(type);
  }
  
  /**
   * Builds the discriminant and branch marshallers from the shared instances of the enum and body
   * marshallers. Work is deferred to this point instead of the field initialisers, so those other
   * singletons are only read when initialise() runs.
   */
  @Override
  protected void initialise() {
    this._discriminant = new EnumTypeMarshaller( NOPLogEventType_CRISISMarshaller.instance);
    this._CRISIS_ACTIVATED = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_CRISISMarshaller.instance.getTypeMarshaller() );
    this._CRISIS_DEACTIVATED = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_CRISISMarshaller.instance.getTypeMarshaller() );
    this._CRISIS_TYPE_ACT = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_CRISIS_TYPEMarshaller.instance.getTypeMarshaller() );
    this._CRISIS_TYPE_DEACT = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_CRISIS_TYPEMarshaller.instance.getTypeMarshaller() );
    this._ENTITY_PUBLISHED = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_ENTITYMarshaller.instance.getTypeMarshaller() );
    this._ENTITY_UNPUBLISHED = new ChoiceMarshaller<NOPLogEventType_CRISIS>(
        NOPLogEventBody_ENTITYMarshaller.instance.getTypeMarshaller() );
  }
  
  /**
   * Casts o to the union type, so any other type throws ClassCastException. A null o passes the
   * cast but then fails on getDiscriminant(). An unset discriminant is rejected with a
   * MarshallerException before anything is written.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    NOPLogEventDescription_CRISIS value = NOPLogEventDescription_CRISIS.class.cast(o);
    NOPLogEventType_CRISIS discriminant = value.getDiscriminant();
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " + NOPLogEventType_CRISIS.class.getName() + " is not set in union " + NOPLogEventDescription_CRISIS.class.getSimpleName());
    }
    // The tag has to come before the payload because unmarshall reads it first to choose the
    // branch. For example, a CRISIS_TYPE_ACT value is written as that enum tag followed by a
    // NOPLogEventBody_CRISIS_TYPE.
    this._discriminant.marshall(discriminant, stream, context);
    
    // Only the payload of the active branch is written; the getters for the other five branches
    // are never called.
    switch (discriminant) {
      case CRISIS_ACTIVATED:
        this._CRISIS_ACTIVATED.marshall(value.getCRISIS_ACTIVATED(), stream, context);
        break;
      case CRISIS_DEACTIVATED:
        this._CRISIS_DEACTIVATED.marshall(value.getCRISIS_DEACTIVATED(), stream, context);
        break;
      case CRISIS_TYPE_ACT:
        this._CRISIS_TYPE_ACT.marshall(value.getCRISIS_TYPE_ACT(), stream, context);
        break;
      case CRISIS_TYPE_DEACT:
        this._CRISIS_TYPE_DEACT.marshall(value.getCRISIS_TYPE_DEACT(), stream, context);
        break;
      case ENTITY_PUBLISHED:
        this._ENTITY_PUBLISHED.marshall(value.getENTITY_PUBLISHED(), stream, context);
        break;
      case ENTITY_UNPUBLISHED:
        this._ENTITY_UNPUBLISHED.marshall(value.getENTITY_UNPUBLISHED(), stream, context);
        break;
    }
  }
  
  /**
   * Creates an empty union and hands it to the protected overload, which fills it from the stream.
   */
  public NOPLogEventDescription_CRISIS unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventDescription_CRISIS value = new NOPLogEventDescription_CRISIS();
    unmarshall(value, stream, context);
    return value;
  }
  
  /**
   * Fills a union the caller supplies, which lets a subclass or caller reuse an instance. The tag
   * is read before the payload, in the same order that marshall writes them.
   */
  protected void unmarshall(NOPLogEventDescription_CRISIS value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    NOPLogEventType_CRISIS discriminant =
        (NOPLogEventType_CRISIS) this._discriminant.unmarshall(stream, context);
    // A null tag from the enum marshaller stops the read before any payload bytes are used.
    if ( discriminant == null ) {
      throw new MarshallerException("Discriminator " +NOPLogEventType_CRISIS.class.getName() + " is not set in union " + NOPLogEventDescription_CRISIS.class.getSimpleName());
    }
    
    switch (discriminant) {
      case CRISIS_ACTIVATED:
        value.setCRISIS_ACTIVATED( (NOPLogEventBody_CRISIS) this._CRISIS_ACTIVATED.unmarshall(stream, context) );
        break;
      case CRISIS_DEACTIVATED:
        value.setCRISIS_DEACTIVATED( (NOPLogEventBody_CRISIS) this._CRISIS_DEACTIVATED.unmarshall(stream, context) );
        break;
      case CRISIS_TYPE_ACT:
        value.setCRISIS_TYPE_ACT( (NOPLogEventBody_CRISIS_TYPE) this._CRISIS_TYPE_ACT.unmarshall(stream, context) );
        break;
      case CRISIS_TYPE_DEACT:
        value.setCRISIS_TYPE_DEACT( (NOPLogEventBody_CRISIS_TYPE) this._CRISIS_TYPE_DEACT.unmarshall(stream, context) );
        break;
      case ENTITY_PUBLISHED:
        value.setENTITY_PUBLISHED( (NOPLogEventBody_ENTITY) this._ENTITY_PUBLISHED.unmarshall(stream, context) );
        break;
      case ENTITY_UNPUBLISHED:
        value.setENTITY_UNPUBLISHED( (NOPLogEventBody_ENTITY) this._ENTITY_UNPUBLISHED.unmarshall(stream, context) );
        break;
    }
  }
  
  /**
   * Writes one element named by the enum constant's name(), for example <ENTITY_PUBLISHED>, and
   * the payload's XML goes inside it. Unlike marshall, this method does not check for a null
   * discriminant, so a null tag makes the switch throw NullPointerException.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    NOPLogEventDescription_CRISIS value = NOPLogEventDescription_CRISIS.class.cast(o);
    switch (value.getDiscriminant()) {
      case CRISIS_ACTIVATED:
        stream.startNode(NOPLogEventType_CRISIS.CRISIS_ACTIVATED.name());
        this._CRISIS_ACTIVATED.toXml(value.getCRISIS_ACTIVATED(), stream, context);
        stream.endNode();
        break;
      case CRISIS_DEACTIVATED:
        stream.startNode(NOPLogEventType_CRISIS.CRISIS_DEACTIVATED.name());
        this._CRISIS_DEACTIVATED.toXml(value.getCRISIS_DEACTIVATED(), stream, context);
        stream.endNode();
        break;
      case CRISIS_TYPE_ACT:
        stream.startNode(NOPLogEventType_CRISIS.CRISIS_TYPE_ACT.name());
        this._CRISIS_TYPE_ACT.toXml(value.getCRISIS_TYPE_ACT(), stream, context);
        stream.endNode();
        break;
      case CRISIS_TYPE_DEACT:
        stream.startNode(NOPLogEventType_CRISIS.CRISIS_TYPE_DEACT.name());
        this._CRISIS_TYPE_DEACT.toXml(value.getCRISIS_TYPE_DEACT(), stream, context);
        stream.endNode();
        break;
      case ENTITY_PUBLISHED:
        stream.startNode(NOPLogEventType_CRISIS.ENTITY_PUBLISHED.name());
        this._ENTITY_PUBLISHED.toXml(value.getENTITY_PUBLISHED(), stream, context);
        stream.endNode();
        break;
      case ENTITY_UNPUBLISHED:
        stream.startNode(NOPLogEventType_CRISIS.ENTITY_UNPUBLISHED.name());
        this._ENTITY_UNPUBLISHED.toXml(value.getENTITY_UNPUBLISHED(), stream, context);
        stream.endNode();
        break;
    }
  }
  
  /**
   * Steps into the single child element, decodes the branch that its name selects, and steps back
   * out so the reader returns to the level it was called at. The boolean from choiceFromXml is
   * ignored because a failure there throws instead.
   */
  public NOPLogEventDescription_CRISIS fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    NOPLogEventDescription_CRISIS value = new NOPLogEventDescription_CRISIS();
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();
    return value;
  }
  
  /**
   * Expects the reader to be positioned on the branch element. It returns true when a case
   * matched.
   */
  protected boolean choiceFromXml(NOPLogEventDescription_CRISIS value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // valueOf throws IllegalArgumentException for any element name that is not a constant of the
    // enum, before the switch is reached.
    NOPLogEventType_CRISIS choice = NOPLogEventType_CRISIS.valueOf(stream.getNodeName());
    
    switch (choice) {
      case CRISIS_ACTIVATED:
        value.setCRISIS_ACTIVATED( (NOPLogEventBody_CRISIS) this._CRISIS_ACTIVATED.fromXml(stream, context) );
        result = true;
        break;
      case CRISIS_DEACTIVATED:
        value.setCRISIS_DEACTIVATED( (NOPLogEventBody_CRISIS) this._CRISIS_DEACTIVATED.fromXml(stream, context) );
        result = true;
        break;
      case CRISIS_TYPE_ACT:
        value.setCRISIS_TYPE_ACT( (NOPLogEventBody_CRISIS_TYPE) this._CRISIS_TYPE_ACT.fromXml(stream, context) );
        result = true;
        break;
      case CRISIS_TYPE_DEACT:
        value.setCRISIS_TYPE_DEACT( (NOPLogEventBody_CRISIS_TYPE) this._CRISIS_TYPE_DEACT.fromXml(stream, context) );
        result = true;
        break;
      case ENTITY_PUBLISHED:
        value.setENTITY_PUBLISHED( (NOPLogEventBody_ENTITY) this._ENTITY_PUBLISHED.fromXml(stream, context) );
        result = true;
        break;
      case ENTITY_UNPUBLISHED:
        value.setENTITY_UNPUBLISHED( (NOPLogEventBody_ENTITY) this._ENTITY_UNPUBLISHED.fromXml(stream, context) );
        result = true;
        break;
    }
    // result stays false only when the name maps to an enum constant that has no case in the
    // switch above.
    if (!result) {
      throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union " + NOPLogEventDescription_CRISIS.class.getSimpleName());
    }
    return result;
  }
  
}
