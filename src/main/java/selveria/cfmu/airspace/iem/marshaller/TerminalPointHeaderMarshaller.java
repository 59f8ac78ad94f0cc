/*
 * Converts TerminalPointHeader objects to and from a binary stream and an XML tree, adding cfmuId
 * and the nasCodes string array to what PointHeaderMarshaller handles. initialise must run before
 * any conversion, because it creates the two AttributeMarshaller objects they use. The binary and
 * XML writers let the superclass emit first, and the binary reader consumes fields in the same
 * order. XML reading takes child elements in any order, resolves cfmuId and nasCodes here, and
 * hands other names to the superclass.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.TerminalPointHeader;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class TerminalPointHeaderMarshaller extends PointHeaderMarshaller {

	/**
	 * uuid and uid have no case in attributeFromXml, so the superclass resolves them through the
	 * default branch.
	 */
	public enum Attributes {
		uuid,
		uid,
		cfmuId,
		nasCodes
	};

	public final static TerminalPointHeaderMarshaller instance = new TerminalPointHeaderMarshaller(TerminalPointHeader.class, false, true);

	protected TerminalPointHeaderMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _cfmuId;

	public AttributeMarshaller<Attributes> _nasCodes;

	@Override
	public void initialise()
	{
		super.initialise();

		_cfmuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

		// nasCodes is marshalled through ArrayTypeMarshaller, with StringTypeMarshaller handling
		// each element.
		_nasCodes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);

		TerminalPointHeader value = TerminalPointHeader.class.cast(o);

		// cfmuId precedes nasCodes, and unmarshall reads them in that same order after the
		// superclass part. Swapping them on one side only corrupts both values.
		_cfmuId.marshall(value.getCfmuId(), stream, context);

		_nasCodes.marshall(value.getNasCodes(), stream, context);

	}

	@Override
	public TerminalPointHeader unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		TerminalPointHeader value = new TerminalPointHeader();

		unmarshall(value, stream, context);

		return value;
	}

	/**
	 * Populates a caller-supplied instance, so PointHeaderMarshaller fills its fields before
	 * cfmuId and nasCodes are read.
	 */
	protected void unmarshall(TerminalPointHeader value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		value.setCfmuId(_cfmuId.unmarshall(stream, context));

		value.setNasCodes(_nasCodes.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		TerminalPointHeader value = TerminalPointHeader.class.cast(o);

		// A null cfmuId or nasCodes writes no element, so fromXml leaves that property as a fresh
		// TerminalPointHeader has it.
		if(value.getCfmuId() != null) {
			stream.startNode(Attributes.cfmuId.name());
			_cfmuId.toXml(value.getCfmuId(), stream, context);
			stream.endNode();
		}
		if(value.getNasCodes() != null) {
			stream.startNode(Attributes.nasCodes.name());
			_nasCodes.toXml(value.getNasCodes(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public TerminalPointHeader fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		TerminalPointHeader value = new TerminalPointHeader();

		// Each child is entered and left in a pair so the loop advances across siblings. If an
		// element repeats, the later one overwrites the earlier value.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(TerminalPointHeader value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, so the exception
			// is ignored and the superclass is tried. An exception from parsing a known field
			// leaves attribute set and is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case cfmuId:
				value.setCfmuId(_cfmuId.fromXml(stream, context));
				result = true;
				break;
			case nasCodes:
				value.setNasCodes(_nasCodes.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}

		if(!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		// Any element that both this class and PointHeaderMarshaller reject aborts the read.
		// Example: a child "x" produces "No attribute x in class TerminalPointHeader".
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalPointHeader");
		}
		return result;
	}

}
