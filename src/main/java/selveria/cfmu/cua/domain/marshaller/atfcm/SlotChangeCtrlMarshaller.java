/*
 * Moves SlotChangeCtrl objects between a binary stream and an XML tree. It covers six fields: four
 * StatusYesNo values and two DateAndHms times. initialise must run on the shared instance before
 * any conversion, since it creates the six attribute marshallers. The binary path sends every
 * field, with no presence flags, to its attribute marshaller in a fixed sequence, and unmarshall
 * reads that same sequence back, so the field order in the two methods must stay identical. The
 * XML path emits an element only for non-null fields, named after the matching Attributes
 * constant, and fromXml matches child elements by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

/**
 * Marshallers for class: {@link selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl}<br> Mapping:
 * {@link selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl}<->{@link selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl}
 */
public class SlotChangeCtrlMarshaller 
  extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
	
	/**
	 * Each constant name is an XML element name: toXml writes it with name() and attributeFromXml
	 * resolves it with valueOf. A renamed constant therefore changes the XML format, and XML still
	 * using the old name is rejected with a No attribute exception.
	 */
	public enum Attributes {
		slotDeteriorationPermitted,
		slotImprovementPermitted,
		respectRfiStatus,
		respectAdpiStatus,
		freeSlotModificationObt,
		freeSlotModificationTo
	}
	
	/** marshaller of class */
  public static final SlotChangeCtrlMarshaller instance = 
    new SlotChangeCtrlMarshaller(selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl.class, false, false);

  protected SlotChangeCtrlMarshaller(final java.lang.Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * The superclass initialisation runs first. These marshallers are built here rather than in
   * field initialisers, so they are null until this method runs.
   */
  @Override
  public void initialise() {
  	super.initialise();
		// Each of the four StatusYesNo fields gets its own new EnumTypeMarshaller over the shared
		// StatusYesNoMarshaller.instance.
		_slotDeteriorationPermitted = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.StatusYesNo>(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
		_slotImprovementPermitted = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.StatusYesNo>(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
		_respectRfiStatus = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.StatusYesNo>(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
		_respectAdpiStatus = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<selveria.cfmu.cua.domain.atfcm.StatusYesNo>(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
		// The two time fields take the type marshaller from DateAndHmsMarshaller.instance, read at
		// the time initialise runs.
		_freeSlotModificationObt = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller());

		_freeSlotModificationTo = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller());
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
  	// Fields are written in enum order, and none has a presence flag: each value, null or not, is
  	// handed to its attribute marshaller, which decides the encoding. Moving, adding or removing a
  	// line here needs the same change in the protected unmarshall, or every later field is read
  	// from the wrong position.
  	final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value = selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl.class.cast(o);
    _slotDeteriorationPermitted.marshall(value.getSlotDeteriorationPermitted(), stream, context);
    _slotImprovementPermitted.marshall(value.getSlotImprovementPermitted(), stream, context);
    _respectRfiStatus.marshall(value.getRespectRfiStatus(), stream, context);
    _respectAdpiStatus.marshall(value.getRespectAdpiStatus(), stream, context);
    _freeSlotModificationObt.marshall(value.getFreeSlotModificationObt(), stream, context);
    _freeSlotModificationTo.marshall(value.getFreeSlotModificationTo(), stream, context);
  }

  
  /**
   * Unmarshalling.
   * 
   * @param stream stream from which objects must be read
   * @param context unmarshalling context
   */
  @Override
  public selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl unmarshall(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                                                 final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
    // The protected overload below fills the new object.
    final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value = new selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl();
    
    unmarshall(value, stream, context);
    
    return value;
  }
  
  /**
   * Reads the six fields in exactly the order marshall writes them. Every setter is called,
   * including for values the attribute marshallers return as null. Each result is cast to the
   * field's type: StatusYesNo for the first four, DateAndHms for the last two.
   */
  protected void unmarshall(final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value,
                            final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
                            final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
  	value.setSlotDeteriorationPermitted((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _slotDeteriorationPermitted.unmarshall(stream, context));
  	value.setSlotImprovementPermitted((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _slotImprovementPermitted.unmarshall(stream, context));
  	value.setRespectRfiStatus((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _respectRfiStatus.unmarshall(stream, context));
  	value.setRespectAdpiStatus((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _respectAdpiStatus.unmarshall(stream, context));
  	value.setFreeSlotModificationObt((selveria.cfmu.cua.domain.DateAndHms) _freeSlotModificationObt.unmarshall(stream, context));
  	value.setFreeSlotModificationTo((selveria.cfmu.cua.domain.DateAndHms) _freeSlotModificationTo.unmarshall(stream, context));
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
  	// Each field is checked against null and produces an element only when set. For example, an
  	// object with only respectRfiStatus and freeSlotModificationTo set yields exactly two
  	// children, respectRfiStatus then freeSlotModificationTo. Fields absent from the XML are not
  	// represented in any other way.
  	final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value = selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl.class.cast(o);
  	if(value.getSlotDeteriorationPermitted() != null) {
			stream.startNode(Attributes.slotDeteriorationPermitted.name());
	    _slotDeteriorationPermitted.toXml(value.getSlotDeteriorationPermitted(), stream, context);
	  	stream.endNode();
  	}
  	if(value.getSlotImprovementPermitted() != null) {
			stream.startNode(Attributes.slotImprovementPermitted.name());
	    _slotImprovementPermitted.toXml(value.getSlotImprovementPermitted(), stream, context);
	  	stream.endNode();
  	}
  	if(value.getRespectRfiStatus() != null) {
			stream.startNode(Attributes.respectRfiStatus.name());
	    _respectRfiStatus.toXml(value.getRespectRfiStatus(), stream, context);
	  	stream.endNode();
  	}
  	if(value.getRespectAdpiStatus() != null) {
			stream.startNode(Attributes.respectAdpiStatus.name());
	    _respectAdpiStatus.toXml(value.getRespectAdpiStatus(), stream, context);
	  	stream.endNode();
  	}
  	if(value.getFreeSlotModificationObt() != null) {
			stream.startNode(Attributes.freeSlotModificationObt.name());
	    _freeSlotModificationObt.toXml(value.getFreeSlotModificationObt(), stream, context);
	  	stream.endNode();
  	}
  	// This element is written last, but fromXml does not depend on that order.
  	if(value.getFreeSlotModificationTo() != null) {
			stream.startNode(Attributes.freeSlotModificationTo.name());
	    _freeSlotModificationTo.toXml(value.getFreeSlotModificationTo(), stream, context);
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
  public selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                    final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
  	// Each child is entered with moveDown, read by attributeFromXml, and left with moveUp, so
  	// hasMoreChildren always tests the next sibling of the current child. No children yields a new
  	// SlotChangeCtrl with no setter called, so all six fields keep their constructed values. A
  	// field whose element is missing is likewise never set. When an element repeats, its setter
  	// runs again and the last value is kept.
  	final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value = new selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }
      
    return value;
  }


  /**
   * Reads one child element into the field whose constant matches its name. All six constants have
   * a case that sets result, so this returns true or throws.
   */
  protected boolean attributeFromXml(final selveria.cfmu.cua.domain.atfcm.SlotChangeCtrl value,
  		final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
      final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name with no matching constant, and
			// the catch below handles it. The same exception type thrown while reading a known
			// element's value is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case slotDeteriorationPermitted:
					value.setSlotDeteriorationPermitted((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _slotDeteriorationPermitted.fromXml(stream, context));
					result = true;
					break;
				case slotImprovementPermitted:
					value.setSlotImprovementPermitted((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _slotImprovementPermitted.fromXml(stream, context));
					result = true;
					break;
				case respectRfiStatus:
					value.setRespectRfiStatus((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _respectRfiStatus.fromXml(stream, context));
					result = true;
					break;
				case respectAdpiStatus:
					value.setRespectAdpiStatus((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _respectAdpiStatus.fromXml(stream, context));
					result = true;
					break;
				case freeSlotModificationObt:
					value.setFreeSlotModificationObt((selveria.cfmu.cua.domain.DateAndHms) _freeSlotModificationObt.fromXml(stream, context));
					result = true;
					break;
				case freeSlotModificationTo:
					value.setFreeSlotModificationTo((selveria.cfmu.cua.domain.DateAndHms) _freeSlotModificationTo.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// attribute becomes non-null only once valueOf succeeds. A non-null value here
			// therefore means the failure came from a field's fromXml, not from the name lookup.
			if (attribute != null) {
				throw e;
			}
			// unknown node name, reported below
		}

		// result is still false only when the name matched no constant. For example, a child named
		// slotLimit throws "No attribute slotLimit in class SlotChangeCtrl".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() +  " in class SlotChangeCtrl");
		}

		return result;
  }

	/**
	 * All six fields start null and are assigned in initialise. Each one wraps the type marshaller
	 * used for its field in every binary and XML method above. Being public and non-final, they
	 * can be read or reassigned by code outside this class.
	 */
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _slotDeteriorationPermitted;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _slotImprovementPermitted;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _respectRfiStatus;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _respectAdpiStatus;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _freeSlotModificationObt;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _freeSlotModificationTo;
}
