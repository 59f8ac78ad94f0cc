/*
 * Converts SignificantDeltaDuration objects to and from a binary stream and an XML tree. It
 * handles two optional int fields, before and after, and a StatusYesNo field, significantChange.
 * The shared instance needs initialise called before use, because the three attribute marshaller
 * fields stay null until then. The binary path writes a presence flag ahead of each int and then
 * significantChange, and unmarshall reads the same items in the same order, so the two methods
 * must change together. The XML path writes one child element per non-null field, named after its
 * Attributes constant, and fromXml dispatches each child by that name, so child order does not
 * matter there.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

/**
 * Marshallers for class: {@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration}<br> Mapping:
 * {@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration}<->{@link selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration}
 */
public class SignificantDeltaDurationMarshaller 
  extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
	
	/**
	 * The constant names are the XML element names. toXml writes them through name() and
	 * attributeFromXml maps them back through valueOf, so renaming a constant changes the XML
	 * format, and documents using the old name then fail with a No attribute exception.
	 */
	public enum Attributes {
		before,
		after,
		significantChange
	}
	
	/** marshaller of class */
  public static final SignificantDeltaDurationMarshaller instance = 
    new SignificantDeltaDurationMarshaller(selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration.class, false, false);

  protected SignificantDeltaDurationMarshaller(final java.lang.Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The superclass step runs first. before and after wrap the shared IntTypeMarshaller, while
   * significantChange wraps a new EnumTypeMarshaller built over StatusYesNoMarshaller.instance.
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
  	// The binary layout is, in order: the flag for before, before's int if flagged, the flag for
  	// after, after's int if flagged, then significantChange. For example, before = 5 with after
  	// unset writes true, 5, false, then significantChange.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value = selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration.class.cast(o);
  	// This flag is true when before has a value. An absent value costs only the flag.
  	final boolean beforeNotNull = ! value.isBeforeNull();
  	selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(beforeNotNull, stream, context);
  	if(beforeNotNull) {
  		_before.marshall(value.getBefore(), stream, context);
  	}
  	// after uses the same flag-then-int scheme and must stay after before, because unmarshall
  	// reads the flags positionally.
  	final boolean afterNotNull = ! value.isAfterNull();
  	selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(afterNotNull, stream, context);
  	if(afterNotNull) {
  		_after.marshall(value.getAfter(), stream, context);
  	}
    // significantChange has no presence flag. It is passed to its attribute marshaller even when
    // null, so how null is encoded is left to that marshaller.
    _significantChange.marshall(value.getSignificantChange(), stream, context);
  }

  
  /**
   * Unmarshalling.
   * 
   * @param stream stream from which objects must be read
   * @param context unmarshalling context
   */
  @Override
  public selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                                 final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
    // The protected overload below fills the fresh object.
    final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value = new selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration();
    
    unmarshall(value, stream, context);
    
    return value;
  }
  
  /**
   * The items are read in the order marshall wrote them. When a flag is false the setter is not
   * called, so the field stays as the new object was constructed. In the example above,
   * setBefore(5) is called and setAfter is skipped.
   */
  protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value,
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
  	// This read is unconditional, matching the unflagged write in marshall.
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
  	// Any unset field produces no element: an unset before or after, or a null significantChange.
  	// The ints go straight through IntTypeMarshaller.instance rather than through _before and
  	// _after.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value = selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration.class.cast(o);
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
  public selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                    final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
  	// Each child element is passed to attributeFromXml. The moveDown and moveUp calls around it
  	// return the stream to this element before hasMoreChildren is checked again. With no children,
  	// the result is a new object with no setter called. A repeated element calls its setter again,
  	// so the last occurrence wins.
  	final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value = new selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }
      
    return value;
  }


  /**
   * Sets one field from the current child element, chosen by the element's name. When the method
   * returns, it returns true, since every constant has a case that sets result. Otherwise it
   * throws.
   */
  protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.SignificantDeltaDuration value,
  		final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
      final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name with no matching constant, and
			// the catch below handles it. An IllegalArgumentException raised while reading a known
			// element's value is passed on to the caller.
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
			// attribute is assigned only after valueOf succeeds, which is how an unknown name is
			// told apart from a failure inside a case.
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// result is false here only for an unmatched name. For example, a child named delta ends
		// with "No attribute delta in class SignificantDeltaDuration".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +  " in class SignificantDeltaDuration");
		}

		return result;
  }

	/**
	 * These fields are assigned in initialise and are null before it runs. Being public and
	 * non-final, they can be read or reassigned from outside this class.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _before;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _after;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _significantChange;
}
