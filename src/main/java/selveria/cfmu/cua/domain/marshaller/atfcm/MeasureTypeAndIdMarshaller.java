package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.MeasureTypeAndId;
import selveria.cfmu.cua.domain.atfcm.RegulationTypeAndId;
import selveria.cfmu.cua.domain.atfcm.ReroutingTypeAndId;

/**
 * Utility class to marshall MeasureTypeAndId
 * instances.
 */
public final class MeasureTypeAndIdMarshaller extends UnionMarshaller
{
  /**
   * The MeasureTypeAndIdMarshaller instance
   */
  public static final MeasureTypeAndIdMarshaller instance = new MeasureTypeAndIdMarshaller(MeasureTypeAndId.class);
  
  /**
   * Each branch of the union has its own marshaller, and _discriminant decides which branch
   * applies.
   */
  public EnumTypeMarshaller _discriminant;
  public ChoiceMarshaller<MeasureType> _REGULATION_MEASURE;
  public ChoiceMarshaller<MeasureType> _REROUTING_MEASURE;
  
  /**
   * Constructor
   * @param type type of the <CODE>MeasureTypeAndId</CODE> object.
   */
  protected MeasureTypeAndIdMarshaller (Class<?> type) {
    super(type);
  }
  
  /**
   * Initialisation of the marshaller
   */
  protected void initialise()  {
    // The branch marshallers come from getTypeMarshaller on the static instances of
    // RegulationTypeAndIdMarshaller and ReroutingTypeAndIdMarshaller, so those instances must
    // exist when this runs.
    _discriminant = new EnumTypeMarshaller(MeasureTypeMarshaller.instance);
    _REGULATION_MEASURE = new ChoiceMarshaller<MeasureType>( RegulationTypeAndIdMarshaller.instance.getTypeMarshaller() );
    _REROUTING_MEASURE = new ChoiceMarshaller<MeasureType>( ReroutingTypeAndIdMarshaller.instance.getTypeMarshaller() );
  }
  
  /**
   * Marshalling of <CODE>MeasureTypeAndId</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    MeasureTypeAndId value = MeasureTypeAndId.class.cast(o);
    MeasureType discriminant = value.getDiscriminant();
    // A missing discriminant is rejected before anything is written, so the stream is left
    // untouched.
    if ( discriminant==null ) {
      throw new MarshallerException("Discriminator " + MeasureType.class.getName() + " is not set in union "+MeasureTypeAndId.class.getSimpleName());
    }
    // The binary layout is the discriminant followed only by the selected branch; the other branch
    // is never written.
    _discriminant.marshall ( discriminant, stream, context );
    // There is no default case, so a MeasureType constant without a case here writes the
    // discriminant alone.
    switch ( discriminant ) {
      case REGULATION_MEASURE : _REGULATION_MEASURE.marshall(value.getREGULATION_MEASURE(), stream, context ); break;
      case REROUTING_MEASURE : _REROUTING_MEASURE.marshall(value.getREROUTING_MEASURE(), stream, context ); break;
    }
  }
  
  /**
   * Unmarshalling of <CODE>MeasureTypeAndId</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureTypeAndId unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    MeasureTypeAndId value = new MeasureTypeAndId();
    unmarshall ( value, stream, context );
    return value;
  }
  
  /**
   * Unmarshalling of <CODE>MeasureTypeAndId</CODE> fields
   * @param value Destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  protected void unmarshall(MeasureTypeAndId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The discriminant is read first, matching the order marshall used, and then only that branch
    // is read.
    MeasureType discriminant = (MeasureType)_discriminant.unmarshall ( stream, context );
    if ( discriminant==null ) {
      throw new MarshallerException("Discriminator " + MeasureType.class.getName() + " is not set in union "+MeasureTypeAndId.class.getSimpleName());
    }
    switch ( discriminant ) {
      case REGULATION_MEASURE : value.setREGULATION_MEASURE((RegulationTypeAndId)_REGULATION_MEASURE.unmarshall ( stream, context ) ); break;
      case REROUTING_MEASURE : value.setREROUTING_MEASURE((ReroutingTypeAndId)_REROUTING_MEASURE.unmarshall ( stream, context ) ); break;
    }
  }
  
  /**
   * XML marshalling of <CODE>MeasureTypeAndId</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    MeasureTypeAndId value = MeasureTypeAndId.class.cast(o);
    // Switching on a null discriminant throws NullPointerException; unlike marshall, this method
    // has no explicit check.
    switch ( value.getDiscriminant() ) {
      case REGULATION_MEASURE : {
        // The XML carries no separate discriminant. The element name is the MeasureType constant
        // name, for example REGULATION_MEASURE.
        stream.startNode(MeasureType.REGULATION_MEASURE.name());
        _REGULATION_MEASURE.toXml(value.getREGULATION_MEASURE(), stream, context);
        stream.endNode();
      }
      break;
      case REROUTING_MEASURE : {
        stream.startNode(MeasureType.REROUTING_MEASURE.name());
        _REROUTING_MEASURE.toXml(value.getREROUTING_MEASURE(), stream, context);
        stream.endNode();
      }
      break;
    }
  }
  
  /**
   * XML unmarshalling of <CODE>MeasureTypeAndId</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureTypeAndId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // The union is a single choice, so only the first child element is read here.
    MeasureTypeAndId value = new MeasureTypeAndId();
    /* XML is a single choice */
    stream.moveDown();
    choiceFromXml(value,stream,context);
    stream.moveUp();
    return value;
  }
  
  /**
   * Unmarshalling of choices of <CODE>MeasureTypeAndId</CODE> objects
   * @param value destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  protected boolean choiceFromXml(MeasureTypeAndId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    // An element name that is not a MeasureType constant makes valueOf throw
    // IllegalArgumentException here, before the check below is reached.
    MeasureType choice = MeasureType.valueOf(stream.getNodeName());
    switch(choice) {
      case REGULATION_MEASURE : {
        value.setREGULATION_MEASURE((RegulationTypeAndId)_REGULATION_MEASURE.fromXml(stream, context));
        result = true;
        break;
      }
      case REROUTING_MEASURE : {
        value.setREROUTING_MEASURE((ReroutingTypeAndId)_REROUTING_MEASURE.fromXml(stream, context));
        result = true;
        break;
      }
    }
    // This is reached with result false only for a MeasureType constant that has no case above.
    if (!result) {
      throw new IllegalArgumentException ( "No choice " + stream.getNodeName () + " in union " + MeasureTypeAndId.class.getSimpleName() );
    }
    return result;
  }
  
}
