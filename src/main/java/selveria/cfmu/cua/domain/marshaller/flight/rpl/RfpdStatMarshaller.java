/*
 * Converts RfpdStat objects to and from a binary stream and an XML tree, attribute by attribute.
 * initialise builds one AttributeMarshaller per attribute and must run first. marshall writes all
 * seven attributes in a fixed sequence with no presence flags, and unmarshall reads them back in
 * that same sequence. toXml writes a child node only for non-null attributes. fromXml visits each
 * child, and attributeFromXml matches the node name to an Attributes constant and calls the
 * matching setter.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.RfpStatSrc;
import selveria.cfmu.cua.domain.flight.rpl.RfpdId;
import selveria.cfmu.cua.domain.flight.rpl.RfpdKey;
import selveria.cfmu.cua.domain.flight.rpl.RfpdStat;
import selveria.cfmu.cua.domain.flight.rpl.RplRfpdStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller class for RfpdStat
 */
public class RfpdStatMarshaller extends ClassMarshaller {
	/** Attribute names */
	public static enum Attributes {
		/**
		 * These constant names are the XML node names, both when written and when parsed back
		 * through valueOf, so renaming one changes the XML format. Binary order comes from
		 * marshall instead.
		 */
		time,
		id,
		key,
		source,
		status,
		aoa,
		aoro;
	}

	// The singleton instance
	public static final RfpdStatMarshaller instance = new RfpdStatMarshaller(RfpdStat.class, false, false);

	// Marshallers for the attributes.
	public AttributeMarshaller<Attributes> _time;
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _key;
	public AttributeMarshaller<Attributes> _source;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _aoa;
	public AttributeMarshaller<Attributes> _aoro;

	protected RfpdStatMarshaller(final Class<?> domainObjectClass, final boolean isAbstract, final boolean isFinal) {
		super(domainObjectClass, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Until this runs, all attribute fields are null and every marshalling method would fail
		// with a NullPointerException.
		super.initialise();
		_time = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_id = new AttributeMarshaller<Attributes>(RfpdIdMarshaller.instance.getTypeMarshaller());
		_key = new AttributeMarshaller<Attributes>(RfpdKeyMarshaller.instance.getTypeMarshaller());
		// source and status wrap their enum marshallers in new EnumTypeMarshaller instances; time,
		// id and key reuse their class marshallers' type marshallers.
		_source = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RfpStatSrc>(RfpStatSrcMarshaller.instance));
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RplRfpdStatus>(RplRfpdStatusMarshaller.instance));
		_aoa = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aoro = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		// Throws ClassCastException if obj is not an RfpdStat.
		RfpdStat value = RfpdStat.class.cast(obj);

		// This order is the binary layout, and unmarshall mirrors it line for line. Unlike Rfpd,
		// there are no presence flags here: every attribute, including a null one, is handed
		// straight to its AttributeMarshaller.
		_time.marshall(value.getTime(), stream, context);
		_id.marshall(value.getId(), stream, context);
		_key.marshall(value.getKey(), stream, context);
		_source.marshall(value.getSource(), stream, context);
		_status.marshall(value.getStatus(), stream, context);
		_aoa.marshall(value.getAoa(), stream, context);
		_aoro.marshall(value.getAoro(), stream, context);
	}

	@Override
	public RfpdStat unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Creates the empty result and delegates to the protected overload, which fills a
		// caller-supplied instance.
		RfpdStat rtn = new RfpdStat();
		unmarshall(rtn, stream, context);
		return rtn;
	}

	protected void unmarshall(final RfpdStat rtn, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// Must stay in the same order as marshall, or every later field would be read from the
		// wrong bytes.
		rtn.setTime((DateTime) _time.unmarshall(stream, context));
		rtn.setId((RfpdId) _id.unmarshall(stream, context));
		rtn.setKey((RfpdKey) _key.unmarshall(stream, context));
		rtn.setSource((RfpStatSrc) _source.unmarshall(stream, context));
		rtn.setStatus((RplRfpdStatus) _status.unmarshall(stream, context));
		rtn.setAoa((java.lang.String) _aoa.unmarshall(stream, context));
		rtn.setAoro((java.lang.String) _aoro.unmarshall(stream, context));
	}

	public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
		RfpdStat value = RfpdStat.class.cast(obj);

		// Each null attribute is left out entirely instead of being written as an empty node.
		if (value.getTime() != null) {
			stream.startNode(Attributes.time.name());
			_time.toXml(value.getTime(), stream, context);
			stream.endNode();
		}
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getKey() != null) {
			stream.startNode(Attributes.key.name());
			_key.toXml(value.getKey(), stream, context);
			stream.endNode();
		}
		if (value.getSource() != null) {
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), stream, context);
			stream.endNode();
		}
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}
		if (value.getAoa() != null) {
			stream.startNode(Attributes.aoa.name());
			_aoa.toXml(value.getAoa(), stream, context);
			stream.endNode();
		}
		if (value.getAoro() != null) {
			stream.startNode(Attributes.aoro.name());
			_aoro.toXml(value.getAoro(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RfpdStat fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		RfpdStat rtn = new RfpdStat();

		// moveDown and moveUp keep the reader positioned correctly between children. An unknown
		// child name aborts the whole read with an IllegalArgumentException.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(rtn, stream, context);
			stream.moveUp();
		}
		return rtn;
	}

	protected boolean attributeFromXml(final RfpdStat rtn, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean rc = false;
		// valueOf throws IllegalArgumentException for an unknown node name, and it is swallowed so
		// the throw below reports the name.
		Attributes attr = null;
		try {
			// If valueOf fails, attr stays null and rc stays false, so the check below reports the
			// name.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
				case time:
					rtn.setTime((DateTime) _time.fromXml(stream, context));
					rc = true;
					break;
				case id:
					rtn.setId((RfpdId) _id.fromXml(stream, context));
					rc = true;
					break;
				case key:
					rtn.setKey((RfpdKey) _key.fromXml(stream, context));
					rc = true;
					break;
				case source:
					rtn.setSource((RfpStatSrc) _source.fromXml(stream, context));
					rc = true;
					break;
				case status:
					rtn.setStatus((RplRfpdStatus) _status.fromXml(stream, context));
					rc = true;
					break;
				case aoa:
					rtn.setAoa((java.lang.String) _aoa.fromXml(stream, context));
					rc = true;
					break;
				case aoro:
					rtn.setAoro((java.lang.String) _aoro.fromXml(stream, context));
					rc = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// attr is set, so the exception came from a recognised attribute's parsing and is
			// rethrown as is.
			if (attr != null) {
				throw e;
			}
		}
		// For example, a child named src yields "No attribute src in class RfpdStat".
		if (!rc) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RfpdStat");
		}
		// Always true here, since false has already led to the throw above.
		return rc;
	}
}
