package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.MeasureField;
import selveria.cfmu.cua.domain.atfcm.MeasureSemanticErrors;

/**
 * Utility class to marshall MeasureSemanticErrors
 * instances.
 */
public class MeasureSemanticErrorsMarshaller extends ClassMarshaller
{
  /**
   * The MeasureSemanticErrorsMarshaller instance
   */
  public static final MeasureSemanticErrorsMarshaller instance = new MeasureSemanticErrorsMarshaller(MeasureSemanticErrors.class,false,false);
  
  /**
   * Enumeration of attributes for MeasureSemanticErrors
   */
  public enum Attributes {
    /**
     * The constant names double as XML element names, and reading looks them up with valueOf, so
     * renaming a constant changes the XML format.
     */
    erroneousFields,
    errorDescription,
    }
  
  public AttributeMarshaller<Attributes> _erroneousFields;
  public AttributeMarshaller<Attributes> _errorDescription;
  
  /**
   * Constructor
   * @param type type of the <CODE>MeasureSemanticErrors</CODE> object.
   * @param isAbstract true if the corresponding class is abstract
   * @param isFinal true if the corresponding class final
   */
  protected MeasureSemanticErrorsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super ( type, isAbstract, isFinal );
  }
  
  /**
   * Initialisation of the marshaller
   */
  public void initialise()  {
    // _erroneousFields and _errorDescription stay null until this runs, so marshalling before
    // initialisation fails with a NullPointerException.
    super.initialise();
    // The value is an array whose elements are MeasureField constants, each handled by
    // MeasureFieldMarshaller.
    _erroneousFields = new AttributeMarshaller<Attributes>(
        new ArrayTypeMarshaller(
            new EnumTypeMarshaller(
                MeasureFieldMarshaller.instance
            )
        )
    );
    _errorDescription = new AttributeMarshaller<Attributes>(
        StringTypeMarshaller.instance
    );
  }
  
  /**
   * Marshalling of <CODE>MeasureSemanticErrors</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshall ( Object o, BinaryMarshaller<?> stream, MarshallingContext context )  {
    // The binary form has no field tags. Fields are written in a fixed order, erroneousFields then
    // errorDescription, and unmarshall must read them in that same order.
    MeasureSemanticErrors value = MeasureSemanticErrors.class.cast(o);
    _erroneousFields.marshall ( value.getErroneousFields(), stream, context );
    _errorDescription.marshall ( value.getErrorDescription(), stream, context );
  }
  
  /**
   * Unmarshalling of <CODE>MeasureSemanticErrors</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureSemanticErrors unmarshall ( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // An empty object is created and then filled through the protected overload.
    MeasureSemanticErrors value = new MeasureSemanticErrors();
    unmarshall ( value, stream, context );
    return value;
  }
  
  /**
   * Unmarshalling of <CODE>MeasureSemanticErrors</CODE> fields
   * @param value Destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  protected void unmarshall ( MeasureSemanticErrors value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // The read order must match the write order in marshall, or each value lands in the wrong
    // field.
    value.setErroneousFields((MeasureField [])(_erroneousFields.unmarshall ( stream, context ) ) );
    value.setErrorDescription((String)(_errorDescription.unmarshall ( stream, context ) ) );
  }
  
  /**
   * XML marshalling of <CODE>MeasureSemanticErrors</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml ( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
    // A null field produces no element at all. fromXml then leaves that field null, so null
    // survives the XML round trip.
    MeasureSemanticErrors value = MeasureSemanticErrors.class.cast(o);
    /* XML attributes and elements */
    if (value.getErroneousFields()!=null) {
      stream.startNode( Attributes.erroneousFields.name() );
      _erroneousFields.toXml ( value.getErroneousFields(), stream, context );
      stream.endNode();
    }
    if (value.getErrorDescription()!=null) {
      stream.startNode( Attributes.errorDescription.name() );
      _errorDescription.toXml ( value.getErrorDescription(), stream, context );
      stream.endNode();
    }
  }
  
  /**
   * XML unmarshalling of <CODE>MeasureSemanticErrors</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasureSemanticErrors fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    // Child elements may come in any order because each is dispatched by its name. A repeated
    // element overwrites the earlier value.
    MeasureSemanticErrors value = new MeasureSemanticErrors();
    /* XML attributes and elements */
    while ( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /**
   * XML unmarshalling of attributes of <CODE>MeasureSemanticErrors</CODE> objects
   * @param value destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  protected boolean attributeFromXml( MeasureSemanticErrors value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name that is not an Attributes constant. It
      // is caught here and replaced by the more descriptive exception below.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch (attribute) {
        case erroneousFields :
          value.setErroneousFields((MeasureField [])_erroneousFields.fromXml( stream,context ) );
          result = true;
          break;
        case errorDescription :
          value.setErrorDescription((String)_errorDescription.fromXml( stream,context ) );
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // An unknown element name reaches this point with result false, so an unexpected child aborts
    // the whole read rather than being skipped.
    if (!result) {
      throw new IllegalArgumentException ( "No attribute " + stream.getNodeName () + " in class " + MeasureSemanticErrors.class.getSimpleName() );
    }
    return result;
  }
  
}
