/*
 * Converts Prism objects, made of a flight level range and a Polygon base, to and from binary and
 * XML. initialise builds both attribute marshallers from the FlightLevelRangeMarshaller and
 * PolygonMarshaller singletons and must run before use. The binary encoding writes verticalRange
 * and then base, and unmarshall reads them back in that same order. XML writes a named node for
 * each non-null attribute. Unlike the two marshallers above, this class is not final, and its
 * instance is registered with isFinal false.
 */
package selveria.cfmu.geo.iem.marshaller;

import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.geo.iem.Polygon;
import selveria.cfmu.geo.iem.Prism;

/**
 * Provides marshalling for
 * {@link selveria.cfmu.geo.iem.Prism}
 * implementations.
 */
public class PrismMarshaller extends ClassMarshaller
{
	/**
	 * The constant names are the XML node names used by toXml and matched by attributeFromXml.
	 */
	public enum Attributes
	{
	    verticalRange,
	    base,
	}

	/**
	 * Registered as non-abstract and non-final, matching the class declaration, which allows
	 * subclasses.
	 */
	public final static PrismMarshaller instance =
		new PrismMarshaller(Prism.class, false, false);

	public AttributeMarshaller<Attributes> _verticalRange;
	public AttributeMarshaller<Attributes> _base;


	protected PrismMarshaller(Class<?> type, boolean isAbstract,
		boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}


	/* (non-Javadoc)
	 *
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise()
	{
		super.initialise();
        _verticalRange =
                new AttributeMarshaller<Attributes>(
                    FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        // The base reuses the Polygon marshaller, so a prism's base nests the coordinates list
        // encoding inside it.
        _base =
                new AttributeMarshaller<Attributes>(
                    PolygonMarshaller.instance.getTypeMarshaller());
	}


	public void marshall(Object o, BinaryMarshaller<?> stream,
		MarshallingContext context)
	{
		Prism value = Prism.class.cast(o);
		// This order is the binary layout, verticalRange first and then base; this method writes
		// no presence flag.
		_verticalRange.marshall(value.getVerticalRange(), stream, context);
		_base.marshall(value.getBase(), stream, context);
	}


	@Override
	public Prism unmarshall(BinaryUnmarshaller<?> stream,
		UnmarshallingContext context)
	{
		Prism value = new Prism();
		unmarshall(value, stream, context);
		return value;
	}


	/**
	 * Reads in the same order marshall wrote. The casts expect the attribute marshallers to return
	 * a FlightLevelRange and a Polygon respectively.
	 */
	protected void unmarshall(Prism value, BinaryUnmarshaller<?> stream,
		UnmarshallingContext context)
	{
		value.setVerticalRange(
		    (FlightLevelRange) _verticalRange.unmarshall(stream, context));
		value.setBase(
		    (Polygon) _base.unmarshall(stream, context));
	}


	public void toXml(Object o, XmlMarshaller stream,
		XmlMarshallingContext context)
	{
		Prism value = Prism.class.cast(o);
		if (value.getVerticalRange() != null) {
			stream.startNode(Attributes.verticalRange.name());
			_verticalRange.toXml(value.getVerticalRange(), stream, context);
			stream.endNode();
		}
		if (value.getBase() != null) {
			stream.startNode(Attributes.base.name());
			_base.toXml(value.getBase(), stream, context);
			stream.endNode();
		}
	}


	@Override
	public Prism fromXml(XmlUnmarshaller stream,
		XmlUnmarshallingContext context)
	{
		Prism value = new Prism();

		// Children may come in either order, since each is matched by its name; a repeated node
		// overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}


	protected boolean attributeFromXml(Prism value, XmlUnmarshaller stream,
		XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name fails in valueOf while attribute is still null, so the catch lets it
			// fall through to the error below, which names the node and Prism.
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			    case verticalRange:
			        value.setVerticalRange(
			            (FlightLevelRange) _verticalRange.fromXml(stream, context));
			        result = true;
			        break;
			    case base:
			        value.setBase(
			            (Polygon) _base.fromXml(stream, context));
			        result = true;
			        break;
			}
		}
		catch (IllegalArgumentException e) {
			// Failures while reading a recognised attribute are rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
		}

		// Reached only when no constant matched; a recognised node always sets result to true
		// first.
		if (!result) {
			throw new IllegalArgumentException(
			    "No attribute " + stream.getNodeName() +
				" in class " + Prism.class.getSimpleName());
		}

		return result;
	}
}
