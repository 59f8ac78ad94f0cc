package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.atfcm.MeasuresList;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Utility class to marshall MeasuresList
 * instances.
 */
public class MeasuresListMarshaller extends ClassMarshaller
{
  /**
   * The MeasuresListMarshaller instance
   */
  public static final MeasuresListMarshaller instance = new MeasuresListMarshaller(MeasuresList.class,false,false);
  
  /**
   * Enumeration of attributes for MeasuresList
   */
  public enum Attributes {
    /**
     * The constant names double as XML element names, and reading looks them up with valueOf, so
     * renaming a constant changes the XML format.
     */
    timestamp,
    measures,
    }
  
  public AttributeMarshaller<Attributes> _timestamp;
  public AttributeMarshaller<Attributes> _measures;
  
  /**
   * Constructor
   * @param type type of the <CODE>MeasuresList</CODE> object.
   * @param isAbstract true if the corresponding class is abstract
   * @param isFinal true if the corresponding class final
   */
  protected MeasuresListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super ( type, isAbstract, isFinal );
  }
  
  /**
   * Initialisation of the marshaller
   */
  public void initialise()  {
    // _timestamp and _measures stay null until this runs, so marshalling before initialisation
    // fails with a NullPointerException.
    super.initialise();
    // The timestamp reuses the type marshaller of DateTimeMarshaller's static instance.
    _timestamp = new AttributeMarshaller<Attributes>(
        DateTimeMarshaller.instance.getTypeMarshaller()
    );
    // Elements go through MeasureMarshaller's type marshaller, and unmarshalling casts the
    // resulting array to Measure[].
    _measures = new AttributeMarshaller<Attributes>(
        new ArrayTypeMarshaller(
            MeasureMarshaller.instance.getTypeMarshaller()
        )
    );
  }
  
  /**
   * Marshalling of <CODE>MeasuresList</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void marshall ( Object o, BinaryMarshaller<?> stream, MarshallingContext context )  {
    // The binary form has no field tags: timestamp is written first, then measures, and unmarshall
    // reads them in that same order.
    MeasuresList value = MeasuresList.class.cast(o);
    _timestamp.marshall ( value.getTimestamp(), stream, context );
    _measures.marshall ( value.getMeasures(), stream, context );
  }
  
  /**
   * Unmarshalling of <CODE>MeasuresList</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasuresList unmarshall ( BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    MeasuresList value = new MeasuresList();
    unmarshall ( value, stream, context );
    return value;
  }
  
  /**
   * Unmarshalling of <CODE>MeasuresList</CODE> fields
   * @param value Destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  protected void unmarshall ( MeasuresList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context ) {
    // This read order must match the write order in marshall.
    value.setTimestamp((DateTime)(_timestamp.unmarshall ( stream, context ) ) );
    value.setMeasures((Measure [])(_measures.unmarshall ( stream, context ) ) );
  }
  
  /**
   * XML marshalling of <CODE>MeasuresList</CODE> object
   * @param o object to marshall
   * @param stream output stream
   * @param context marshalling context
   */
  
  public void toXml ( Object o, XmlMarshaller stream, XmlMarshallingContext context ) {
    // A null field produces no element, and fromXml then leaves it null, so null survives the XML
    // round trip.
    MeasuresList value = MeasuresList.class.cast(o);
    /* XML attributes and elements */
    if (value.getTimestamp()!=null) {
      stream.startNode( Attributes.timestamp.name() );
      _timestamp.toXml ( value.getTimestamp(), stream, context );
      stream.endNode();
    }
    if (value.getMeasures()!=null) {
      stream.startNode( Attributes.measures.name() );
      _measures.toXml ( value.getMeasures(), stream, context );
      stream.endNode();
    }
  }
  
  /**
   * XML unmarshalling of <CODE>MeasuresList</CODE> object
   * @param stream input stream
   * @param context unmarshalling context
   */
  
  public MeasuresList fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context ) {
    // Child elements may appear in any order because each is dispatched by its name. A repeated
    // element overwrites the earlier value.
    MeasuresList value = new MeasuresList();
    /* XML attributes and elements */
    while ( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml( value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /**
   * XML unmarshalling of attributes of <CODE>MeasuresList</CODE> objects
   * @param value destination object
   * @param stream input stream
   * @param context unmarshalling context
   */
  protected boolean attributeFromXml( MeasuresList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside Attributes. The catch turns
      // that into the descriptive exception below.
      attribute = Attributes.valueOf( stream.getNodeName() );
      switch (attribute) {
        case timestamp :
          value.setTimestamp((DateTime)_timestamp.fromXml( stream,context ) );
          result = true;
          break;
        case measures :
          value.setMeasures((Measure [])_measures.fromXml( stream,context ) );
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    // An unknown element name ends the whole read here instead of being ignored.
    if (!result) {
      throw new IllegalArgumentException ( "No attribute " + stream.getNodeName () + " in class " + MeasuresList.class.getSimpleName() );
    }
    return result;
  }
  
}
