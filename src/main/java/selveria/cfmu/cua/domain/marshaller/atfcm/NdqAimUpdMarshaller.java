/*
 * Converts NdqAimUpd objects to and from binary and XML, adding ten fields of enum, string,
 * date-time and string-array kinds to what QueryMarshaller handles. Binary output writes the
 * superclass fields and then these ten in a fixed order that the protected unmarshall reads back
 * identically, so inserting or reordering a field needs the same change in both methods. All ten
 * AttributeMarshaller fields are assigned only in initialise, which must run before use. XML
 * writes each non-null field as a child element named after its Attributes constant. fromXml
 * dispatches children back through that enum and defers unknown names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.ActionCode;
import selveria.cfmu.cua.domain.atfcm.MessageStatus;
import selveria.cfmu.cua.domain.atfcm.NdqAimUpd;

/**
 * Marshaller for selveria.cfmu.cua.domain.atfcm.NdqAimUpd class
 */
public class NdqAimUpdMarshaller
	extends selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller
{

	/**
	 * Singleton instance
	 */
	public static final NdqAimUpdMarshaller instance = new NdqAimUpdMarshaller( selveria.cfmu.cua.domain.atfcm.NdqAimUpd.class, false, false );

	protected NdqAimUpdMarshaller(Class<?> classm, boolean abstractm, boolean finalm)
	{
		super(classm, abstractm, finalm);
	}

	public void initialise()
	{
		super.initialise();
		// ActionCode and MessageStatus are single enum values here, so their marshallers are
		// wrapped only in EnumTypeMarshaller, not ArrayTypeMarshaller.
		_actionCode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.ActionCodeMarshaller.instance));
		_aimId = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_aimReference = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		_messageStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.MessageStatusMarshaller.instance));
		// Start and end share the DateTimeMarshaller type marshaller, while modified uses the
		// separate DateAndHms one; the casts in unmarshall and attributeFromXml must match these
		// choices.
		_startDateTime = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller.instance.getTypeMarshaller());
		_endDateTime = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller.instance.getTypeMarshaller());
		_varDescription = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
		// This is the only array field; the String[] casts when reading depend on this
		// ArrayTypeMarshaller wrapper.
		_graphicCharacterGroup = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance));
		_modified = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller.instance.getTypeMarshaller());
		_modifiedBy = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
	}

	public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
	{
		// Superclass fields go first, matching the super.unmarshall call at the start of the
		// protected unmarshall.
		super.marshall(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAimUpd value = NdqAimUpd.class.cast(object);
		// The protected unmarshall reads these ten in this same order; keep the two sequences
		// aligned when changing either.
		_actionCode.marshall(value.getActionCode(), output, context);
		_aimId.marshall(value.getAimId(), output, context);
		_aimReference.marshall(value.getAimReference(), output, context);
		_messageStatus.marshall(value.getMessageStatus(), output, context);
		_startDateTime.marshall(value.getStartDateTime(), output, context);
		_endDateTime.marshall(value.getEndDateTime(), output, context);
		_varDescription.marshall(value.getVarDescription(), output, context);
		_graphicCharacterGroup.marshall(value.getGraphicCharacterGroup(), output, context);
		_modified.marshall(value.getModified(), output, context);
		_modifiedBy.marshall(value.getModifiedBy(), output, context);
	}

	public selveria.cfmu.cua.domain.atfcm.NdqAimUpd unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAimUpd value = new selveria.cfmu.cua.domain.atfcm.NdqAimUpd();
		// The protected overload lets super.unmarshall populate the inherited fields of this same
		// instance first.
		unmarshall(value, input, context);
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.NdqAimUpd object, BinaryUnmarshaller<?> input, UnmarshallingContext context)
	{
		super.unmarshall(object, input, context);
		// Reads mirror the write order in marshall, and each cast matches the type marshaller
		// chosen in initialise.
		object.setActionCode((ActionCode) _actionCode.unmarshall(input, context));
		object.setAimId((String) _aimId.unmarshall(input, context));
		object.setAimReference((String) _aimReference.unmarshall(input, context));
		object.setMessageStatus((MessageStatus) _messageStatus.unmarshall(input, context));
		object.setStartDateTime((DateTime) _startDateTime.unmarshall(input, context));
		object.setEndDateTime((DateTime) _endDateTime.unmarshall(input, context));
		object.setVarDescription((String) _varDescription.unmarshall(input, context));
		object.setGraphicCharacterGroup((String[]) _graphicCharacterGroup.unmarshall(input, context));
		object.setModified((DateAndHms) _modified.unmarshall(input, context));
		object.setModifiedBy((String) _modifiedBy.unmarshall(input, context));
	}

	public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
	{
		super.toXml(object, output, context);
		selveria.cfmu.cua.domain.atfcm.NdqAimUpd value = (selveria.cfmu.cua.domain.atfcm.NdqAimUpd) NdqAimUpd.class.cast(object);
		// Each block below is skipped for a null value, so the element is absent and fromXml
		// leaves that field unset.
		if ( value.getActionCode() != null )
		{
			// Element names come from the Attributes constants, which attributeFromXml resolves
			// with valueOf, so a renamed constant changes both the written and the accepted
			// element name.
			output.startNode(Attributes.actionCode.name());
			_actionCode.toXml(value.getActionCode(), output, context);
			output.endNode();
		}

		if ( value.getAimId() != null )
		{
			output.startNode(Attributes.aimId.name());
			_aimId.toXml(value.getAimId(), output, context);
			output.endNode();
		}

		if ( value.getAimReference() != null )
		{
			output.startNode(Attributes.aimReference.name());
			_aimReference.toXml(value.getAimReference(), output, context);
			output.endNode();
		}

		if ( value.getMessageStatus() != null )
		{
			output.startNode(Attributes.messageStatus.name());
			_messageStatus.toXml(value.getMessageStatus(), output, context);
			output.endNode();
		}

		if ( value.getStartDateTime() != null )
		{
			output.startNode(Attributes.startDateTime.name());
			_startDateTime.toXml(value.getStartDateTime(), output, context);
			output.endNode();
		}

		if ( value.getEndDateTime() != null )
		{
			output.startNode(Attributes.endDateTime.name());
			_endDateTime.toXml(value.getEndDateTime(), output, context);
			output.endNode();
		}

		if ( value.getVarDescription() != null )
		{
			output.startNode(Attributes.varDescription.name());
			_varDescription.toXml(value.getVarDescription(), output, context);
			output.endNode();
		}

		// The whole array is written inside a single graphicCharacterGroup element, because
		// startNode and endNode wrap the one ArrayTypeMarshaller call.
		if ( value.getGraphicCharacterGroup() != null )
		{
			output.startNode(Attributes.graphicCharacterGroup.name());
			_graphicCharacterGroup.toXml(value.getGraphicCharacterGroup(), output, context);
			output.endNode();
		}

		if ( value.getModified() != null )
		{
			output.startNode(Attributes.modified.name());
			_modified.toXml(value.getModified(), output, context);
			output.endNode();
		}

		if ( value.getModifiedBy() != null )
		{
			output.startNode(Attributes.modifiedBy.name());
			_modifiedBy.toXml(value.getModifiedBy(), output, context);
			output.endNode();
		}
	}

	/** 
	 * Attributes
	 */
	public enum Attributes
	{
		/**
		 * Each constant name is used verbatim as an XML element name when writing and is matched
		 * with valueOf when reading.
		 */
		actionCode,
		aimId,
		aimReference,
		messageStatus,
		startDateTime,
		endDateTime,
		varDescription,
		graphicCharacterGroup,
		modified,
		modifiedBy
	}

	/**
	 * Assigned only in initialise; each one is null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _actionCode;
	public AttributeMarshaller<Attributes> _aimId;
	public AttributeMarshaller<Attributes> _aimReference;
	public AttributeMarshaller<Attributes> _messageStatus;
	public AttributeMarshaller<Attributes> _startDateTime;
	public AttributeMarshaller<Attributes> _endDateTime;
	public AttributeMarshaller<Attributes> _varDescription;
	public AttributeMarshaller<Attributes> _graphicCharacterGroup;
	public AttributeMarshaller<Attributes> _modified;
	public AttributeMarshaller<Attributes> _modifiedBy;

	public selveria.cfmu.cua.domain.atfcm.NdqAimUpd fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
	{
		selveria.cfmu.cua.domain.atfcm.NdqAimUpd value = new selveria.cfmu.cua.domain.atfcm.NdqAimUpd();
		// Each child is visited between moveDown and moveUp, so the cursor returns to the
		// NdqAimUpd element before the next hasMoreChildren check.
		while( input.hasMoreChildren() )
		{
			input.moveDown();
			attributeFromXml(value, input, context);
			input.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(selveria.cfmu.cua.domain.atfcm.NdqAimUpd object, XmlUnmarshaller input, XmlUnmarshallingContext context )
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// A name not among the ten constants makes valueOf throw while attribute is still
			// null; the catch ignores that, and super.attributeFromXml is tried. Example: a child
			// named modifiedBy reaches the modifiedBy case and sets that string.
			attribute = Attributes.valueOf( input.getNodeName() );

			switch(attribute)
			{
			case actionCode:
				object.setActionCode( (ActionCode) _actionCode.fromXml(input, context) );
				result = true;
				break;
			case aimId:
				object.setAimId( (String) _aimId.fromXml(input, context) );
				result = true;
				break;
			case aimReference:
				object.setAimReference( (String) _aimReference.fromXml(input, context) );
				result = true;
				break;
			case messageStatus:
				// Cast to a single MessageStatus, unlike NdqAimListMarshaller, where the field of
				// the same name is read as a MessageStatus[] array.
				object.setMessageStatus( (MessageStatus) _messageStatus.fromXml(input, context) );
				result = true;
				break;
			case startDateTime:
				object.setStartDateTime( (DateTime) _startDateTime.fromXml(input, context) );
				result = true;
				break;
			case endDateTime:
				object.setEndDateTime( (DateTime) _endDateTime.fromXml(input, context) );
				result = true;
				break;
			case varDescription:
				object.setVarDescription( (String) _varDescription.fromXml(input, context) );
				result = true;
				break;
			case graphicCharacterGroup:
				object.setGraphicCharacterGroup( (String[]) _graphicCharacterGroup.fromXml(input, context) );
				result = true;
				break;
			case modified:
				object.setModified( (DateAndHms) _modified.fromXml(input, context) );
				result = true;
				break;
			case modifiedBy:
				object.setModifiedBy( (String) _modifiedBy.fromXml(input, context) );
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e)
		{
			// With attribute set, the exception came from a field's own fromXml, so it is rethrown
			// instead of being treated as an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			// XXX Ignore
		}

		if ( ! result ) result = super.attributeFromXml(object, input, context);

		// Example: a child xyz known to neither this enum nor the superclass raises "No attribute
		// xyz in class NdqAimUpd", which stops fromXml.
		if ( ! result ) throw new IllegalArgumentException( "No attribute " + input.getNodeName() + " in class " + "NdqAimUpd");

		return result;
	}

}
