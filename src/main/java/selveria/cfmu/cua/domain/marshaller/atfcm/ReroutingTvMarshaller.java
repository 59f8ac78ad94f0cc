/*
 * Converts ReroutingTv objects to and from a positional binary stream and an XML element tree,
 * using one AttributeMarshaller per field. The shared singleton must have initialise run before it
 * converts anything, because the four field marshallers are only created there. Binary writing and
 * reading walk tvId, tvSetId, refLocationId and period in one fixed order with no field tags, so
 * marshall and the protected unmarshall must change together. XML writing emits one child element
 * per non-null field, named after its Attributes constant, and fromXml maps each child back
 * through attributeFromXml.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.ReroutingTv;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class ReroutingTvMarshaller extends ClassMarshaller
{
	/**
	 * The attributes enum.
	 */
	public enum Attributes
	{
		/** tvId. */
		tvId,
		/** tvSetId. */
		tvSetId,
		/** refLocationId. */
		refLocationId,
		/** period. */
		period;
	}

	/**
	 * Shared singleton built as a non-abstract, non-final binding for ReroutingTv; its four field
	 * marshallers stay null until initialise is called on it.
	 */
	public static final ReroutingTvMarshaller instance = new ReroutingTvMarshaller(ReroutingTv.class, false, false);

	public AttributeMarshaller<Attributes> _tvId;
	public AttributeMarshaller<Attributes> _tvSetId;
	public AttributeMarshaller<Attributes> _refLocationId;
	public AttributeMarshaller<Attributes> _period;

	/**
	 * Constructor.
	 * 
	 * @param c the binding class.
	 * @param isAbstract true if the binding class is abstract.
	 * @param isFinal true if the binding class is final.
	 */
	protected ReroutingTvMarshaller(Class<?> c, boolean isAbstract, boolean isFinal)
	{
		super(c, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();

		// The location and period fields reuse the type marshallers of their own class
		// marshallers, while both identifiers go through the plain string marshaller.
		_tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_tvSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance
				.getTypeMarshaller());
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object obj, BinaryMarshaller<?> bs, MarshallingContext context)
	{
		// An argument that is not a ReroutingTv fails here with ClassCastException before anything
		// is written.
		ReroutingTv value = ReroutingTv.class.cast(obj);

		// The binary stream carries no field names, so this order is the wire format and must
		// match the reads in the protected unmarshall.
		_tvId.marshall(value.getTvId(), bs, context);
		_tvSetId.marshall(value.getTvSetId(), bs, context);
		_refLocationId.marshall(value.getRefLocationId(), bs, context);
		_period.marshall(value.getPeriod(), bs, context);
	}

	public ReroutingTv unmarshall(BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		// Creates an empty object and lets the protected overload fill it, so the read sequence
		// lives in one place.
		ReroutingTv value = new ReroutingTv();
		this.unmarshall(value, bs, context);

		return value;
	}

	protected void unmarshall(ReroutingTv value, BinaryUnmarshaller<?> bs, UnmarshallingContext context)
	{
		// Reads mirror marshall exactly; swapping two of these lines would hand the bytes of one
		// field to another field's reader.
		value.setTvId(_tvId.unmarshall(bs, context));
		value.setTvSetId(_tvSetId.unmarshall(bs, context));
		value.setRefLocationId(_refLocationId.unmarshall(bs, context));
		value.setPeriod(_period.unmarshall(bs, context));
	}

	public void toXml(Object obj, XmlMarshaller xsw, XmlMarshallingContext context)
	{
		ReroutingTv value = ReroutingTv.class.cast(obj);

		// A null field produces no element at all, so reading the XML back leaves that field as
		// the ReroutingTv constructor set it.
		if (value.getTvId() != null)
		{
			xsw.startNode(Attributes.tvId.name());
			_tvId.toXml(value.getTvId(), xsw, context);
			xsw.endNode();
		}
		if (value.getTvSetId() != null)
		{
			xsw.startNode(Attributes.tvSetId.name());
			_tvSetId.toXml(value.getTvSetId(), xsw, context);
			xsw.endNode();
		}
		if (value.getRefLocationId() != null)
		{
			xsw.startNode(Attributes.refLocationId.name());
			_refLocationId.toXml(value.getRefLocationId(), xsw, context);
			xsw.endNode();
		}
		if (value.getPeriod() != null)
		{
			xsw.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), xsw, context);
			xsw.endNode();
		}
	}

	public ReroutingTv fromXml(XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		ReroutingTv value = new ReroutingTv();

		// Children are handled in whatever order they appear; a repeated element calls its setter
		// again so the last one wins, and an unknown element name stops the whole read with
		// IllegalArgumentException.
		while (xsr.hasMoreChildren())
		{
			xsr.moveDown();
			this.attributeFromXml(value, xsr, context);
			xsr.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(ReroutingTv value, XmlUnmarshaller xsr, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// Matching is exact and case-sensitive, so an element named TvId is not recognised as
			// tvId.
			attribute = Attributes.valueOf(xsr.getNodeName());
			switch (attribute)
			{
			case tvId:
				value.setTvId(_tvId.fromXml(xsr, context));
				result = true;
				break;
			case tvSetId:
				value.setTvSetId(_tvSetId.fromXml(xsr, context));
				result = true;
				break;
			case refLocationId:
				value.setRefLocationId(_refLocationId.fromXml(xsr, context));
				result = true;
				break;
			case period:
				value.setPeriod(_period.fromXml(xsr, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// attribute is still null only when valueOf itself failed, so that case falls through
			// to the descriptive exception below instead of being rethrown.
			if (attribute != null)
			{
				throw e;
			}
		}
		// valueOf rejects an unknown name with IllegalArgumentException, and the catch
		// leaves result false. An IllegalArgumentException thrown by a field's own fromXml is
		// passed on to the caller.
		if (result == false)
		{
			throw new IllegalArgumentException("No attribute " + xsr.getNodeName() + " in class ReroutingTv");
		}

		return result;
	}

}
