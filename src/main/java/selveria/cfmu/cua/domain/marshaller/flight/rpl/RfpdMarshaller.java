/*
 * Converts Rfpd objects to and from a binary stream and an XML tree, one attribute at a time. Each
 * attribute has its own AttributeMarshaller, built by initialise, which must run before any other
 * method. The binary path writes attributes in a fixed order and reads them back in that same
 * order. Before each of maxRfl and length it writes a boolean presence flag. The XML path writes
 * one child node per non-null attribute, named after its Attributes constant. On read, fromXml
 * walks the children and attributeFromXml picks the setter by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.rpl.Rfpd;
import selveria.cfmu.cua.domain.flight.rpl.RfpdId;
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;
import selveria.cfmu.cua.domain.flight.rpl.RplAdexpTitle;
import selveria.cfmu.cua.domain.flight.rpl.RplRfpdStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller class for Rfpd
 */
public class RfpdMarshaller extends ClassMarshaller {
	/** Attribute names */
	public static enum Attributes {
		/**
		 * fromXml maps each XML node name back to a constant through valueOf, and toXml writes the
		 * same names through name(). Renaming a constant therefore changes the XML format. The
		 * binary layout does not depend on the order of these constants; it follows the statement
		 * order in marshall and unmarshall.
		 */
		archiveTime,
		periodOfOperation,
		rfpdId,
		key,
		rplAdexpTitle,
		status,
		aircraftOperator,
		aoro,
		maxRfl,
		duration,
		length;
	}

	// The singleton instance
	public static final RfpdMarshaller instance = new RfpdMarshaller(Rfpd.class, false, false);

	// Marshallers for the attributes.
	public AttributeMarshaller<Attributes> _archiveTime;
	public AttributeMarshaller<Attributes> _periodOfOperation;
	public AttributeMarshaller<Attributes> _rfpdId;
	public AttributeMarshaller<Attributes> _key;
	public AttributeMarshaller<Attributes> _rplAdexpTitle;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _aircraftOperator;
	public AttributeMarshaller<Attributes> _aoro;
	public AttributeMarshaller<Attributes> _maxRfl;
	public AttributeMarshaller<Attributes> _duration;
	public AttributeMarshaller<Attributes> _length;

	/**
	 * Protected, so the shared instance field is the normal way to get this marshaller.
	 */
	protected RfpdMarshaller(final Class<?> domainObjectClass, final boolean isAbstract, final boolean isFinal) {
		super(domainObjectClass, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Every attribute field stays null until this body runs, so a marshall, unmarshall, toXml
		// or fromXml call made before initialise fails with a NullPointerException on the first
		// field it touches.
		super.initialise();
		_archiveTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_periodOfOperation = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_rfpdId = new AttributeMarshaller<Attributes>(RfpdIdMarshaller.instance.getTypeMarshaller());
		_key = new AttributeMarshaller<Attributes>(RfpdKeyMarshaller.instance.getTypeMarshaller());
		// Enum attributes wrap the enum's marshaller in a new EnumTypeMarshaller, while DateTime,
		// Period, RfpdId and RfpdKey reuse the type marshaller of their own class singleton.
		_rplAdexpTitle = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RplAdexpTitle>(RplAdexpTitleMarshaller.instance));
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RplRfpdStatus>(RplRfpdStatusMarshaller.instance));
		_aircraftOperator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aoro = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// _maxRfl and _length are used only by the binary path; toXml and attributeFromXml call
		// ShortTypeMarshaller and DoubleTypeMarshaller directly for these two.
		_maxRfl = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
		_duration = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_length = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
	}

	public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Class.cast throws ClassCastException when obj is not an Rfpd.
		Rfpd value = Rfpd.class.cast(obj);

		// The write order here defines the binary layout, and unmarshall must read attributes in
		// exactly this sequence. Adding, removing or reordering a line on one side only would
		// shift every later field.
		_archiveTime.marshall(value.getArchiveTime(), stream, context);
		_periodOfOperation.marshall(value.getPeriodOfOperation(), stream, context);
		_rfpdId.marshall(value.getRfpdId(), stream, context);
		_key.marshall(value.getKey(), stream, context);
		_rplAdexpTitle.marshall(value.getRplAdexpTitle(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
		_aircraftOperator.marshall(value.getAircraftOperator(), stream, context);
		_aoro.marshall(value.getAoro(), stream, context);
		// maxRfl and length are queried through is...Null rather than compared with null, and a
		// flag records whether a value follows. For example, with maxRfl null and length 12.5 the
		// stream holds false for maxRfl with no short after it, then duration, then true followed
		// by the double.
		boolean maxRfl = !value.isMaxRflNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(maxRfl, stream, context);
		if (maxRfl) {
			_maxRfl.marshall(value.getMaxRfl(), stream, context);
		}
		_duration.marshall(value.getDuration(), stream, context);
		boolean length = !value.isLengthNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(length, stream, context);
		if (length) {
			_length.marshall(value.getLength(), stream, context);
		}
	}

	@Override
	public Rfpd unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Builds an empty Rfpd and lets the protected overload fill it, so the field reading lives
		// in one place.
		Rfpd rtn = new Rfpd();
		unmarshall(rtn, stream, context);
		return rtn;
	}

	protected void unmarshall(final Rfpd rtn, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Reads fields in the same order marshall writes them; each result is cast to the setter's
		// type.
		rtn.setArchiveTime((DateTime) _archiveTime.unmarshall(stream, context));
		rtn.setPeriodOfOperation((Period) _periodOfOperation.unmarshall(stream, context));
		rtn.setRfpdId((RfpdId) _rfpdId.unmarshall(stream, context));
		rtn.setKey((RfpdKey) _key.unmarshall(stream, context));
		rtn.setRplAdexpTitle((RplAdexpTitle) _rplAdexpTitle.unmarshall(stream, context));
		rtn.setStatus((RplRfpdStatus) _status.unmarshall(stream, context));
		rtn.setAircraftOperator((java.lang.String) _aircraftOperator.unmarshall(stream, context));
		rtn.setAoro((java.lang.String) _aoro.unmarshall(stream, context));
		// When the flag is false, no short is read and setMaxRfl is not called, so the object
		// keeps whatever value its constructor gave it. The same holds for length below.
		boolean maxRfl = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (maxRfl) {
			rtn.setMaxRfl(_maxRfl.unmarshallShort(stream, context));
		}
		rtn.setDuration((java.lang.String) _duration.unmarshall(stream, context));
		boolean length = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (length) {
			rtn.setLength(_length.unmarshallDouble(stream, context));
		}
	}

	public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
		Rfpd value = Rfpd.class.cast(obj);

		// Null attributes produce no node at all, so on reading a missing child simply leaves that
		// setter uncalled.
		if (value.getArchiveTime() != null) {
			stream.startNode(Attributes.archiveTime.name());
			_archiveTime.toXml(value.getArchiveTime(), stream, context);
			stream.endNode();
		}
		if (value.getPeriodOfOperation() != null) {
			stream.startNode(Attributes.periodOfOperation.name());
			_periodOfOperation.toXml(value.getPeriodOfOperation(), stream, context);
			stream.endNode();
		}
		if (value.getRfpdId() != null) {
			stream.startNode(Attributes.rfpdId.name());
			_rfpdId.toXml(value.getRfpdId(), stream, context);
			stream.endNode();
		}
		if (value.getKey() != null) {
			stream.startNode(Attributes.key.name());
			_key.toXml(value.getKey(), stream, context);
			stream.endNode();
		}
		if (value.getRplAdexpTitle() != null) {
			stream.startNode(Attributes.rplAdexpTitle.name());
			_rplAdexpTitle.toXml(value.getRplAdexpTitle(), stream, context);
			stream.endNode();
		}
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftOperator() != null) {
			stream.startNode(Attributes.aircraftOperator.name());
			_aircraftOperator.toXml(value.getAircraftOperator(), stream, context);
			stream.endNode();
		}
		if (value.getAoro() != null) {
			stream.startNode(Attributes.aoro.name());
			_aoro.toXml(value.getAoro(), stream, context);
			stream.endNode();
		}
		// maxRfl is emitted only when isMaxRflNull is false, which matches the presence flag of
		// the binary path.
		if (!value.isMaxRflNull()) {
			stream.startNode(Attributes.maxRfl.name());
			ShortTypeMarshaller.instance.toXml(value.getMaxRfl(), false, stream, context);
			stream.endNode();
		}
		if (value.getDuration() != null) {
			stream.startNode(Attributes.duration.name());
			_duration.toXml(value.getDuration(), stream, context);
			stream.endNode();
		}
		if (!value.isLengthNull()) {
			stream.startNode(Attributes.length.name());
			DoubleTypeMarshaller.instance.toXml(value.getLength(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public Rfpd fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		Rfpd rtn = new Rfpd();

		// Each child must carry a known attribute name, because attributeFromXml throws for any
		// other. moveDown and moveUp bracket each call so that the reader returns to this level
		// afterwards.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// A repeated child node calls the same setter again, so the last occurrence wins.
			attributeFromXml(rtn, stream, context);
			stream.moveUp();
		}
		return rtn;
	}

	protected boolean attributeFromXml(final Rfpd rtn, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean rc = false;
		// valueOf throws IllegalArgumentException for a node name that matches no constant. It is
		// swallowed below so the single throw reports the name.
		Attributes attr = null;
		try {
			// Once attr is assigned, valueOf has succeeded, and any later IllegalArgumentException
			// came from the attribute's own fromXml.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
				case archiveTime:
					rtn.setArchiveTime((DateTime) _archiveTime.fromXml(stream, context));
					rc = true;
					break;
				case periodOfOperation:
					rtn.setPeriodOfOperation((Period) _periodOfOperation.fromXml(stream, context));
					rc = true;
					break;
				case rfpdId:
					rtn.setRfpdId((RfpdId) _rfpdId.fromXml(stream, context));
					rc = true;
					break;
				case key:
					rtn.setKey((RfpdKey) _key.fromXml(stream, context));
					rc = true;
					break;
				case rplAdexpTitle:
					rtn.setRplAdexpTitle((RplAdexpTitle) _rplAdexpTitle.fromXml(stream, context));
					rc = true;
					break;
				case status:
					rtn.setStatus((RplRfpdStatus) _status.fromXml(stream, context));
					rc = true;
					break;
				case aircraftOperator:
					rtn.setAircraftOperator((java.lang.String) _aircraftOperator.fromXml(stream, context));
					rc = true;
					break;
				case aoro:
					rtn.setAoro((java.lang.String) _aoro.fromXml(stream, context));
					rc = true;
					break;
				case maxRfl:
					// Uses the same false argument that toXml passes when writing maxRfl.
					rtn.setMaxRfl(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					rc = true;
					break;
				case duration:
					rtn.setDuration((java.lang.String) _duration.fromXml(stream, context));
					rc = true;
					break;
				case length:
					rtn.setLength(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					rc = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attr means the failure happened while parsing a known attribute, so that
			// original exception propagates unchanged.
			if (attr != null) {
				throw e;
			}
		}
		// rc is still false only when the node name matched no constant. For example, a child
		// named foo yields "No attribute foo in class Rfpd".
		if (!rc) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Rfpd");
		}
		// Any normal return yields true, because a false rc has already thrown.
		return rc;
	}
}
