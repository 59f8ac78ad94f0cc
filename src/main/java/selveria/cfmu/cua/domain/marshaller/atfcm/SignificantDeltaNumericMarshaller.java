/*
 * Reads and writes SignificantDeltaNumeric objects in two formats: a binary stream and XML. The
 * object has two int fields that may be absent, before and after, plus a StatusYesNo field,
 * significantChange. Call initialise on the shared instance first, because the attribute
 * marshallers it uses are created there. In binary, marshall writes a presence flag and then the
 * int for each of before and after, and finally significantChange. unmarshall must read exactly
 * that sequence. In XML, each non-null field becomes a child element named after its Attributes
 * constant, and fromXml accepts those children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

/**
 * Marshallers for class: {@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric}<br> Mapping:
 * {@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric}<->{@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric}
 */
public class SignificantDeltaNumericMarshaller 
  extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
	
	/**
	 * These names double as XML element names, written with name() in toXml and resolved with
	 * valueOf in attributeFromXml. Renaming or removing a constant breaks reading of XML that uses
	 * the old name.
	 */
	public enum Attributes {
		before,
		after,
		significantChange
	}
	
	/** marshaller of class */
  public static final SignificantDeltaNumericMarshaller instance = 
    new SignificantDeltaNumericMarshaller(selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric.class, false, false);

  protected SignificantDeltaNumericMarshaller(final java.lang.Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The superclass initialisation runs before the three fields are set. Both ints share
   * IntTypeMarshaller.instance, and significantChange gets a fresh EnumTypeMarshaller over
   * StatusYesNoMarshaller.instance.
   */
  @Override
  public void initialise() {
  	super.initialise();
		_before = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
		_after = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
		_significantChange = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.StatusYesNo>(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
  }
  


  /**
   * Marshalling.
   * 
   * @param stream stream to which objects must be written
   * @param context marshalling context
   */
  public void marshall(final java.lang.Object o,
                       final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
                       final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
  	// The write order is: before's flag, before's int if present, after's flag, after's int if
  	// present, significantChange. For example, before unset and after = 12 writes false, true, 12,
  	// then significantChange.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value = selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric.class.cast(o);
  	// True when before holds a value. The int is written only in that case.
  	final boolean beforeNotNull = ! value.isBeforeNull();
  	selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(beforeNotNull, stream, context);
  	if(beforeNotNull) {
  		_before.marshall(value.getBefore(), stream, context);
  	}
  	// This must come after before's pair, because the reader consumes flags by position.
  	final boolean afterNotNull = ! value.isAfterNull();
  	selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(afterNotNull, stream, context);
  	if(afterNotNull) {
  		_after.marshall(value.getAfter(), stream, context);
  	}
    // No flag is written for significantChange. Its value, null or not, goes to its attribute
    // marshaller, which decides the encoding.
    _significantChange.marshall(value.getSignificantChange(), stream, context);
  }

  
  /**
   * Unmarshalling.
   * 
   * @param stream stream from which objects must be read
   * @param context unmarshalling context
   */
  @Override
  public selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                                 final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
    // The fresh object is populated by the protected overload below.
    final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value = new selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric();
    
    unmarshall(value, stream, context);
    
    return value;
  }
  
  /**
   * This mirrors marshall step by step. A false flag skips the setter, leaving that field as the
   * constructor left it. In the example above, setBefore is skipped and setAfter(12) is called.
   */
  protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value,
                            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		final boolean beforeNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(beforeNotNull) {
			value.setBefore(_before.unmarshallInt(stream, context));
		}
		final boolean afterNotNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if(afterNotNull) {
			value.setAfter(_after.unmarshallInt(stream, context));
		}
  	// This is always read, matching the unconditional write in marshall.
  	value.setSignificantChange((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _significantChange.unmarshall(stream, context));
  }

		

  /**
   * XML marshalling.
   * 
   * @param o object to marshall
   * @param stream xml stream to which object must be written
   * @param context xml marshalling context
   */
  public void toXml(final java.lang.Object o,
                    final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                    final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
  	// Each field becomes an element only when set: before and after are checked with their
  	// is...Null methods and significantChange against null. The ints are written by
  	// IntTypeMarshaller.instance directly, not through _before or _after.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value = selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric.class.cast(o);
  	if(! value.isBeforeNull()) {
			stream.startNode(Attributes.before.name());
			selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(value.getBefore(), false, stream, context);
	  	stream.endNode();
  	}
  	if(! value.isAfterNull()) {
			stream.startNode(Attributes.after.name());
			selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(value.getAfter(), false, stream, context);
	  	stream.endNode();
  	}
  	if(value.getSignificantChange() != null) {
			stream.startNode(Attributes.significantChange.name());
	    _significantChange.toXml(value.getSignificantChange(), stream, context);
	  	stream.endNode();
  	}
  }

  /**
   * XML unmarshalling.
   * 
   * @param stream xml stream from which object must be read
   * @param context xml unmarshalling context
   * @return the object read from the stream
   */
  @Override
  public selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                    final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
  	// For each child, moveDown enters it, attributeFromXml reads it, and moveUp returns to this
  	// element so hasMoreChildren checks the next sibling. An element with no children gives a new
  	// object untouched by any setter. A child repeated twice calls its setter twice, and the later
  	// value stays.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value = new selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }
      
    return value;
  }


  /**
   * Picks the field to set from the current element's name. Every constant has a case that sets
   * result to true, so this returns true or throws.
   */
  protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.SignificantDeltaNumeric value,
  		final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
      final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// An unmatched name makes valueOf throw, which ends up in the "No attribute" exception
			// below. An IllegalArgumentException from reading a known element's value is passed on
			// to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case before:
					value.setBefore(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case after:
					value.setAfter(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case significantChange:
					value.setSignificantChange((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _significantChange.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// attribute is non-null only if valueOf already succeeded, which separates a failing
			// value read from an unknown name.
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// This is only reached with result false for an unmatched name. For example, a child named
		// level throws "No attribute level in class SignificantDeltaNumeric".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +  " in class SignificantDeltaNumeric");
		}

		return result;
  }

	/**
	 * These fields are null until initialise assigns them. They are public and non-final, so code
	 * outside this class can read or reassign them.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _before;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _after;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _significantChange;
}
