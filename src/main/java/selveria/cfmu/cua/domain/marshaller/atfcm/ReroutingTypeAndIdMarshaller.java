/*
 * Converts ReroutingTypeAndId objects, which carry a single string reroutingId, to and from a
 * binary stream and XML. The singleton's initialise creates the string attribute marshaller, and
 * every conversion method depends on it having run first. In binary the identifier is the only
 * item written, with no tag around it. In XML it becomes a reroutingId child element when not
 * null, and fromXml accepts only that child name, rejecting any other with
 * IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutingTypeAndId;

public class ReroutingTypeAndIdMarshaller extends ClassMarshaller
{
	/**
	 * The attributes enum.
	 */
	public enum Attributes
	{
		/** reroutingId. */
		reroutingId;
	}

	/**
	 * Shared singleton; its attribute field is null until initialise runs.
	 */
	public static final ReroutingTypeAndIdMarshaller instance =
			new ReroutingTypeAndIdMarshaller(ReroutingTypeAndId.class, false, false);

	public AttributeMarshaller<Attributes> _reroutingId;

	/**
	 * Constructor.
	 * 
	 * @param c the binding class.
	 * @param isAbstract true if the binding class is abstract.
	 * @param isFinal true if the binding class is final.
	 */
	protected ReroutingTypeAndIdMarshaller(Class<?> c, boolean isAbstract, boolean isFinal)
	{
		super(c, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		_reroutingId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object obj, BinaryMarshaller<?> bs, MarshallingContext context)
	{
		ReroutingTypeAndId value = ReroutingTypeAndId.class.cast(obj);

		// The whole binary form of the object is whatever the string marshaller writes for this
		// one value.
		_reroutingId.marshall(value.getReroutingId(), bs, context);
	}

	public ReroutingTypeAndId unmarshall(BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		ReroutingTypeAndId value = new ReroutingTypeAndId();
		this.unmarshall(value, bs, context);

		return value;
	}

	/**
	 * Fills a caller-supplied object; the public unmarshall passes a freshly constructed one.
	 */
	protected void unmarshall(ReroutingTypeAndId value, BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		value.setReroutingId(_reroutingId.unmarshall(bs, context));
	}

	public void toXml(Object obj, XmlMarshaller xsw, XmlMarshallingContext context)
	{
		ReroutingTypeAndId value = ReroutingTypeAndId.class.cast(obj);

		// With a null identifier no child element is written, so fromXml on that output returns an
		// object whose identifier it never set.
		if (value.getReroutingId() != null)
		{
			xsw.startNode(Attributes.reroutingId.name());
			_reroutingId.toXml(value.getReroutingId(), xsw, context);
			xsw.endNode();
		}
	}

	public ReroutingTypeAndId fromXml(XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		ReroutingTypeAndId value = new ReroutingTypeAndId();

		// Each child is visited between moveDown and moveUp so the reader is back at the parent
		// level before asking for the next child; a repeated reroutingId overwrites the earlier
		// value.
		while (xsr.hasMoreChildren())
		{
			xsr.moveDown();
			this.attributeFromXml(value, xsr, context);
			xsr.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(ReroutingTypeAndId value, XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(xsr.getNodeName());
			switch (attribute)
			{
			case reroutingId:
				value.setReroutingId(_reroutingId.fromXml(xsr, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// A null attribute means the node name matched no constant; that case is turned into
			// the descriptive exception below rather than rethrown.
			if (attribute != null)
			{
				throw e;
			}
		}
		// Unknown names reach here with result still false through the caught valueOf exception.
		// An IllegalArgumentException from the string read is passed on to the caller.
		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + xsr.getNodeName() + " in class ReroutingTypeAndId");
		}

		return result;
	}

}
