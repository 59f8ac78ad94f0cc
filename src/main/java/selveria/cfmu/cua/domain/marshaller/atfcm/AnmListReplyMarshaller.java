/*
 * Converts AnmListReply objects to and from a binary stream and an XML tree, one attribute at a
 * time. initialise builds one AttributeMarshaller per attribute, and the binary and XML methods
 * pass each field to those helpers in the fixed order anmDate, sequenceNumber, releaseDate. The
 * binary writer and reader must agree on that order and on the presence flag before the sequence
 * number, because the stream carries no field names. XML elements are named after the Attributes
 * constants, so fromXml can match children by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class AnmListReplyMarshaller extends ClassMarshaller {

	/**
	 * List of marshalled Attributes
	*/
	public static enum Attributes {
		anmDate,
		sequenceNumber,
		releaseDate
	}

	/**
	 * The attribute fields of this shared instance stay null until initialise runs, so marshalling
	 * through it before then fails with a NullPointerException.
	 */
	public static final AnmListReplyMarshaller instance = new AnmListReplyMarshaller(AnmListReply.class, false, false);

	public AttributeMarshaller<Attributes> _anmDate;
	public AttributeMarshaller<Attributes> _sequenceNumber;
	public AttributeMarshaller<Attributes> _releaseDate;

	protected AnmListReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
	}

	/**
	 * Initialisation of attributes
	 */
	@Override
    public void initialise() {
        super.initialise();
        
		// The date attributes reuse the type marshallers exposed by the Date and DateTime class
		// marshallers, while the sequence number uses the shared int marshaller.
		this._anmDate = new AttributeMarshaller<Attributes>(
				DateMarshaller.instance.getTypeMarshaller());
		this._sequenceNumber = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance);
		this._releaseDate = new AttributeMarshaller<Attributes>(
				DateTimeMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AnmListReply value = AnmListReply.class.cast(o);
		this._anmDate.marshall(value.getAnmDate(), stream, context);
		// The sequence number is a primitive with a separate null state, so a boolean flag is
		// written first and the int follows only when the flag is true; for example a null number
		// writes anmDate, false, releaseDate, while 7 writes anmDate, true, 7, releaseDate.
		boolean notNull = value.isSequenceNumberNull() == false;
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			this._sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
		}
		this._releaseDate.marshall(value.getReleaseDate(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
    public AnmListReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh object is filled by the protected overload, which a subclass can call to fill an
		// instance of its own type.
		AnmListReply value = new AnmListReply();
		this.unmarshall(value, stream, context);
		return value;
	}

    protected void unmarshall(AnmListReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in exactly the order marshall wrote; when the flag is false setSequenceNumber is
        // not called, so the object keeps whatever sequence number state it was constructed with.
        value.setAnmDate(Date.class.cast(this._anmDate.unmarshall(stream, context)));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
        	value.setSequenceNumber(this._sequenceNumber.unmarshallInt(stream, context));
        }
        value.setReleaseDate(DateTime.class.cast(this._releaseDate.unmarshall(stream, context)));
    }

    /**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AnmListReply value = AnmListReply.class.cast(o);

		// Each attribute becomes a child element only when it has a value, so an absent value
		// produces no element and fromXml leaves that field as constructed.
		if (value.getAnmDate() != null) {
				stream.startNode(Attributes.anmDate.name());
				this._anmDate.toXml(value.getAnmDate(), stream, context);
				stream.endNode();
		}
		if (value.isSequenceNumberNull() == false) {
				stream.startNode(Attributes.sequenceNumber.name());
				// The primitive int is written through the shared int marshaller directly rather
				// than through the _sequenceNumber helper.
				IntTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
				stream.endNode();
		}
		if (value.getReleaseDate() != null) {
				stream.startNode(Attributes.releaseDate.name());
				this._releaseDate.toXml(value.getReleaseDate(), stream, context);
				stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
    public AnmListReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AnmListReply value = new AnmListReply();
		// moveDown and moveUp must stay paired so the cursor is back on this element before the
		// next hasMoreChildren check; a repeated element simply calls the setter again and
		// overwrites the earlier value.
		while (stream.hasMoreChildren()) {
				stream.moveDown();
				this.attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}

	/**
	 * Unmarshall Xml attributes
	 * @param value value which receive the parse XML
	 * @param stream XML content
	 * @param context Unmarshalling context
	 * @exception IllegalArgumentException raised if XML is malformed
	 * @return boolean true, if XML element is parsed
	 */
	protected boolean attributeFromXml(AnmListReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw IllegalArgumentException, which is caught below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

			case anmDate:
				value.setAnmDate(Date.class.cast(this._anmDate.fromXml(stream, context)));
				result = true;
				break;

			case sequenceNumber:
				value.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			case releaseDate:
				value.setReleaseDate(DateTime.class.cast(this._releaseDate.fromXml(stream, context)));
				result = true;
				break;

			}
		} catch (IllegalArgumentException e) {
			// attribute is set only when valueOf succeeded, so a non-null value means the
			// exception came from parsing a known element's content and is rethrown unchanged,
			// while null means the name was unknown.
			if (attribute != null) {
				throw e;
			}
			// ignore the exception. Thrown if the current node is not an attribute
			// the result will be set to false in the next if block
		}
		// For example, a child named foo leaves result false and raises "No attribute foo in class
		// AnmListReply".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AnmListReply");
		}
		return result;
	}

	

}
