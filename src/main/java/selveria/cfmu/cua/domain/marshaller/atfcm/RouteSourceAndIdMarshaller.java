/*
 * Handles the binary and XML forms of RouteSourceAndId, whose marshaller is flagged abstract, so
 * it never builds instances itself. Binary marshall writes a presence flag and, when set, the
 * ordinal of the DOMTypeId; the protected unmarshall reads them back into an object a caller has
 * already created. The public unmarshall and fromXml throw, toXml writes nothing, and
 * attributeFromXml throws for every node name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RouteSourceAndId;

/**
 * Marshaller for class {@link selveria.cfmu.cua.domain.atfcm.RouteSourceAndId}
 *
 */
public class RouteSourceAndIdMarshaller extends ClassMarshaller
{
	/**
	 * The isAbstract flag set to true matches the throwing unmarshall and fromXml below.
	 */
	public static final RouteSourceAndIdMarshaller instance = new RouteSourceAndIdMarshaller(RouteSourceAndId.class, true, false);

	protected RouteSourceAndIdMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * There are no attributes of its own, so nothing is built beyond the superclass setup.
	 */
	@Override
	public void initialise()
	{
		super.initialise();

	}

	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		final RouteSourceAndId value = RouteSourceAndId.class.cast(o);

		// The flag comes first so the reader knows whether an int follows; a null DOMTypeId costs
		// one flag and nothing else.
		BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);
		if (value.getDOMTypeId() != null) {
			// Ordinal encoding ties stored data to the declaration order of
			// RouteSourceAndId.DOMTypeId.
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
		}
	}

	@Override
	public RouteSourceAndId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(final RouteSourceAndId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{

		// Reads exactly what marshall wrote: the flag, then the ordinal only when the flag is
		// true; a false flag leaves the field as it was, and an ordinal past the last constant
		// throws ArrayIndexOutOfBoundsException.
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)){
			value.setDOMTypeId(RouteSourceAndId.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
		}
	}

	/**
	 * No nodes are written, so DOMTypeId never appears in the XML form.
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
	{
	}

	@Override
	public RouteSourceAndId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(final RouteSourceAndId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		// result starts false and nothing sets it, so this always throws IllegalArgumentException
		// naming the node, and no child node is accepted.
		boolean result = false;
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteSourceAndId");
		}
			
		return result;
	}
}
