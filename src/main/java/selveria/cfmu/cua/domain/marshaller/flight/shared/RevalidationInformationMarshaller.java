/*
 * Converts RevalidationInformation objects to and from a binary stream and XML. initialise creates
 * one attribute marshaller each for the revalidation status enum, the array of error strings and
 * the proposed route string. marshall and unmarshall process these three in the same fixed order,
 * and the XML methods map each non-null field to a child node named after its Attributes constant.
 * No parent fields are involved, and an unknown XML node name ends in an IllegalArgumentException
 * instead of being passed on.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.shared.RevalidationInformation;
import selveria.cfmu.cua.domain.flight.shared.RevalidationStatus;

public final class RevalidationInformationMarshaller extends ClassMarshaller
{

	public static final RevalidationInformationMarshaller instance =
			new RevalidationInformationMarshaller(RevalidationInformation.class, false, true);

	/**
	 * All three are null until initialise runs, and every marshalling method dereferences them.
	 */
	public AttributeMarshaller<Attributes> _revalidationStatus;
	public AttributeMarshaller<Attributes> _revalidationErrors;
	public AttributeMarshaller<Attributes> _proposedRoute;

	public enum Attributes
	{
		revalidationStatus,
		revalidationErrors,
		proposedRoute
	};

	protected RevalidationInformationMarshaller(Class<?> type, boolean abs, boolean fin)
	{
		super(type, abs, fin);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// The status enum is wrapped in an EnumTypeMarshaller, and the errors in an
		// ArrayTypeMarshaller over the string marshaller, so a whole String[] counts as one
		// attribute.
		_revalidationStatus = new AttributeMarshaller<Attributes>(
			new EnumTypeMarshaller(RevalidationStatusMarshaller.instance));
		_revalidationErrors = new AttributeMarshaller<Attributes>(
			new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_proposedRoute = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Writes status, then errors, then route. unmarshall reads in that same order, so swapping
		// lines on one side only corrupts every later field.
		final RevalidationInformation value = RevalidationInformation.class
			.cast(object);
		_revalidationStatus.marshall(value.getRevalidationStatus(), stream, context);
		_revalidationErrors.marshall(value.getRevalidationErrors(), stream, context);
		_proposedRoute.marshall(value.getProposedRoute(), stream, context);
	}

	@Override
	public RevalidationInformation unmarshall(
		BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Builds an empty object and fills it through the protected overload.
		final RevalidationInformation value = new RevalidationInformation();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
		RevalidationInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setRevalidationStatus((RevalidationStatus) _revalidationStatus
			.unmarshall(stream, context));
		value.setRevalidationErrors((String[]) _revalidationErrors
			.unmarshall(stream, context));
		value.setProposedRoute((String) _proposedRoute.unmarshall(stream, context));
	}

	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		final RevalidationInformation value = RevalidationInformation.class
			.cast(object);
		// A null field produces no node. When the XML is read back its setter is not called, so
		// the field keeps the default of a new instance.
		if (value.getRevalidationStatus() != null) {
			stream.startNode(Attributes.revalidationStatus.name());
			_revalidationStatus.toXml(value.getRevalidationStatus(), stream, context);
			stream.endNode();
		}
		if (value.getRevalidationErrors() != null) {
			stream.startNode(Attributes.revalidationErrors.name());
			_revalidationErrors.toXml(value.getRevalidationErrors(), stream, context);
			stream.endNode();
		}
		if (value.getProposedRoute() != null) {
			stream.startNode(Attributes.proposedRoute.name());
			_proposedRoute.toXml(value.getProposedRoute(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public RevalidationInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		final RevalidationInformation value = new RevalidationInformation();
		// Children are parsed in document order; if one node name appears twice, the second setter
		// call overwrites the first.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(
		RevalidationInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown node name makes valueOf throw IllegalArgumentException, which is caught
			// here.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case revalidationStatus :
					value.setRevalidationStatus(
						(RevalidationStatus) _revalidationStatus.fromXml(stream, context));
					result = true;
					break;
				case revalidationErrors :
					value.setRevalidationErrors(
						(String[]) _revalidationErrors.fromXml(stream, context));
					result = true;
					break;
				case proposedRoute :
					value.setProposedRoute(
						(String) _proposedRoute.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// attribute is still null only when valueOf failed, meaning an unknown node name, and
			// that case falls through to the error below. An IllegalArgumentException from parsing
			// a known field is rethrown unchanged.
			if (attribute != null)
			{
				throw e;
			}
			// If enum value not found, throw exception only if not handled here
		}
		// Reached only for unknown names, because every Attributes constant has a case that sets
		// result. The exception names the offending node, so this method never returns false.
		if (! result) {
			throw new IllegalArgumentException("No attribute "
				+ stream.getNodeName() + " in class RevalidationInformation");
		}
		return result;
	}

}
