/*
 * Converts AIXMDatasetsExecutionSummary objects to and from a binary stream and an XML tree, one
 * attribute at a time. initialise builds one AttributeMarshaller per attribute, and marshall,
 * unmarshall, toXml and fromXml use those fields, so initialise must run before any of them. The
 * binary form is positional: marshall writes the eighteen attributes in a fixed order, puts a
 * boolean presence flag before each long or boolean attribute, and unmarshall reads them back in
 * that same order. The XML form is named: toXml writes one child element per non-null attribute,
 * and fromXml dispatches each child by its name through attributeFromXml, so element order does
 * not matter.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.AIXMDatasetsExecutionSummary;
import selveria.cfmu.airspace.iem.marshaller.MDRMarshaller;
import selveria.cfmu.aixm51.iem.marshaller.FeatureTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;
import java.util.Map;

public final class AIXMDatasetsExecutionSummaryMarshaller extends ClassMarshaller
{
	/**
	 * Each constant's name is an XML element name: toXml writes it with name() and
	 * attributeFromXml matches it with valueOf. Renaming a constant therefore changes the XML
	 * format, and old documents then fail with the "No attribute" exception.
	 */
	public static enum Attributes
	{
		cdsDate,
		cdsChangePoint,
		cdsProductionStartTime,
		cdsProductionEndTime,
		cdsProductionSuccessful,
		cdsCrossCheckValid,
		cdsPublicationSuccessful,
		idsDate,
		idsProductionStartTime,
		idsProductionEndTime,
		idsProductionSuccessful,
		idsCurrentChangePoint,
		idsPreviousChangePoint,
		idsPublicationSuccessful,
		adr_revision,
		cua_config_revision,
		releases,
		featureCounts
	}
	
	/**
	 * Shared singleton for the concrete type, built with isAbstract false and isFinal true. Its
	 * attribute fields stay null until initialise is called on it.
	 */
	public static final AIXMDatasetsExecutionSummaryMarshaller instance = 
		new AIXMDatasetsExecutionSummaryMarshaller(AIXMDatasetsExecutionSummary.class, false, true);
	
	/**
	 * Each field is assigned only in initialise. The String, List and Map attributes use these
	 * fields in both formats, while the long and boolean attributes use them only in the binary
	 * form.
	 */
	public AttributeMarshaller<Attributes> _cdsDate;
	public AttributeMarshaller<Attributes> _cdsChangePoint;
	public AttributeMarshaller<Attributes> _cdsProductionStartTime;
	public AttributeMarshaller<Attributes> _cdsProductionEndTime;
	public AttributeMarshaller<Attributes> _cdsProductionSuccessful;
	public AttributeMarshaller<Attributes> _cdsCrossCheckValid;
	public AttributeMarshaller<Attributes> _cdsPublicationSuccessful;
	public AttributeMarshaller<Attributes> _idsDate;
	public AttributeMarshaller<Attributes> _idsProductionStartTime;
	public AttributeMarshaller<Attributes> _idsProductionEndTime;
	public AttributeMarshaller<Attributes> _idsProductionSuccessful;
	public AttributeMarshaller<Attributes> _idsCurrentChangePoint;
	public AttributeMarshaller<Attributes> _idsPreviousChangePoint;
	public AttributeMarshaller<Attributes> _idsPublicationSuccessful;
	public AttributeMarshaller<Attributes> _adr_revision;
	public AttributeMarshaller<Attributes> _cua_config_revision;
	public AttributeMarshaller<Attributes> _releases;
	public AttributeMarshaller<Attributes> _featureCounts;
	
	/**
	 * Within this class, only the instance field calls this constructor; the raw Class cast passes
	 * the wildcard-typed argument on unchanged.
	 */
	protected AIXMDatasetsExecutionSummaryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class) type, isAbstract, isFinal);
	}
	
	/**
	 * Builds the attribute marshallers after the superclass setup has run. Date, time and revision
	 * attributes wrap StringTypeMarshaller, change points wrap LongTypeMarshaller, and the success
	 * and validity flags wrap BooleanTypeMarshaller. Until this runs, each field is null, so any
	 * use of one throws NullPointerException.
	 */
	public void initialise()
	{
		super.initialise();
		
		_cdsDate = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_cdsChangePoint = new AttributeMarshaller<Attributes>
		(
			LongTypeMarshaller.instance
		);
		
		_cdsProductionStartTime = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_cdsProductionEndTime = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_cdsProductionSuccessful = new AttributeMarshaller<Attributes>
		(
			BooleanTypeMarshaller.instance
		);
		
		_cdsCrossCheckValid = new AttributeMarshaller<Attributes>
		(
			BooleanTypeMarshaller.instance
		);
		
		_cdsPublicationSuccessful = new AttributeMarshaller<Attributes>
		(
			BooleanTypeMarshaller.instance
		);
		
		_idsDate = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_idsProductionStartTime = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_idsProductionEndTime = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_idsProductionSuccessful = new AttributeMarshaller<Attributes>
		(
			BooleanTypeMarshaller.instance
		);
		
		_idsCurrentChangePoint = new AttributeMarshaller<Attributes>
		(
			LongTypeMarshaller.instance
		);
		
		_idsPreviousChangePoint = new AttributeMarshaller<Attributes>
		(
			LongTypeMarshaller.instance
		);
		
		_idsPublicationSuccessful = new AttributeMarshaller<Attributes>
		(
			BooleanTypeMarshaller.instance
		);
		
		_adr_revision = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		_cua_config_revision = new AttributeMarshaller<Attributes>
		(
			StringTypeMarshaller.instance
		);
		
		// Releases are a list whose elements go through the type marshaller obtained from
		// MDRMarshaller.instance, so that instance must already exist when this line runs.
		_releases = new AttributeMarshaller<Attributes>
		(
			new ListTypeMarshaller
			(
				MDRMarshaller.instance.getTypeMarshaller()
			)
		);
		
		// Feature counts are a map from enum keys, encoded by an EnumTypeMarshaller over
		// FeatureTypeMarshaller.instance, to int values.
		_featureCounts = new AttributeMarshaller<Attributes>
		(
			new MapTypeMarshaller
			(
				new EnumTypeMarshaller
				(
					FeatureTypeMarshaller.instance
				),
				IntTypeMarshaller.instance
			)
		);
	}
	
	/**
	 * Writes the attributes in the declaration order of the Attributes enum, and unmarshall reads
	 * them in exactly that order. If an attribute is added, removed or moved in only one of the
	 * two methods, every later attribute is read from the wrong position.
	 */
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Class.cast throws ClassCastException for an object of another type. It passes null
		// through, and the first getter call below then throws NullPointerException.
		AIXMDatasetsExecutionSummary value = AIXMDatasetsExecutionSummary.class.cast(object);
		{
			// String, List and Map attributes get no flag from this method; the attribute
			// marshaller receives the value as it is, null included.
			_cdsDate.marshall(value.getCdsDate(), stream, context);
		}
		{
			// A long or boolean attribute is written as a flag, followed by the value only when
			// the flag is true. For example, a null change point puts just false in the stream
			// here, while a change point of 42 puts true followed by the long 42.
			boolean notNull = !value.isCdsChangePointNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_cdsChangePoint.marshall(value.getCdsChangePoint(), stream, context);
			}
		}
		{
			_cdsProductionStartTime.marshall(value.getCdsProductionStartTime(), stream, context);
		}
		{
			_cdsProductionEndTime.marshall(value.getCdsProductionEndTime(), stream, context);
		}
		{
			boolean notNull = !value.isCdsProductionSuccessfulNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_cdsProductionSuccessful.marshall(value.getCdsProductionSuccessful(), stream, context);
			}
		}
		{
			boolean notNull = !value.isCdsCrossCheckValidNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_cdsCrossCheckValid.marshall(value.getCdsCrossCheckValid(), stream, context);
			}
		}
		{
			boolean notNull = !value.isCdsPublicationSuccessfulNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_cdsPublicationSuccessful.marshall(value.getCdsPublicationSuccessful(), stream, context);
			}
		}
		{
			_idsDate.marshall(value.getIdsDate(), stream, context);
		}
		{
			_idsProductionStartTime.marshall(value.getIdsProductionStartTime(), stream, context);
		}
		{
			_idsProductionEndTime.marshall(value.getIdsProductionEndTime(), stream, context);
		}
		{
			boolean notNull = !value.isIdsProductionSuccessfulNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_idsProductionSuccessful.marshall(value.getIdsProductionSuccessful(), stream, context);
			}
		}
		{
			boolean notNull = !value.isIdsCurrentChangePointNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_idsCurrentChangePoint.marshall(value.getIdsCurrentChangePoint(), stream, context);
			}
		}
		{
			boolean notNull = !value.isIdsPreviousChangePointNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_idsPreviousChangePoint.marshall(value.getIdsPreviousChangePoint(), stream, context);
			}
		}
		{
			boolean notNull = !value.isIdsPublicationSuccessfulNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if(notNull)
			{
				_idsPublicationSuccessful.marshall(value.getIdsPublicationSuccessful(), stream, context);
			}
		}
		{
			_adr_revision.marshall(value.getAdr_revision(), stream, context);
		}
		{
			_cua_config_revision.marshall(value.getCua_config_revision(), stream, context);
		}
		{
			_releases.marshall(value.getReleases(), stream, context);
		}
		{
			_featureCounts.marshall(value.getFeatureCounts(), stream, context);
		}
	}
	
	/**
	 * Creates an empty summary and fills it through the protected overload. An attribute whose
	 * flag reads false keeps the value the new object starts with.
	 */
	public AIXMDatasetsExecutionSummary unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AIXMDatasetsExecutionSummary value = new AIXMDatasetsExecutionSummary();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Fills an existing object, reading attributes in the order marshall wrote them. String, List
	 * and Map setters are always called with the attribute marshaller's result. Each long or
	 * boolean setter runs only when its flag is true.
	 */
	protected void unmarshall(AIXMDatasetsExecutionSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		{
			value.setCdsDate((String) _cdsDate.unmarshall(stream, context));
		}
		{
			// This reads the flag marshall wrote. When it is false, no long follows for this
			// attribute, so reading moves straight on to cdsProductionStartTime.
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				// unmarshallLong reads the long that marshall wrote after a true flag.
				value.setCdsChangePoint(_cdsChangePoint.unmarshallLong(stream, context));
			}
		}
		{
			value.setCdsProductionStartTime((String) _cdsProductionStartTime.unmarshall(stream, context));
		}
		{
			value.setCdsProductionEndTime((String) _cdsProductionEndTime.unmarshall(stream, context));
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setCdsProductionSuccessful(_cdsProductionSuccessful.unmarshallBoolean(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setCdsCrossCheckValid(_cdsCrossCheckValid.unmarshallBoolean(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setCdsPublicationSuccessful(_cdsPublicationSuccessful.unmarshallBoolean(stream, context));
			}
		}
		{
			value.setIdsDate((String) _idsDate.unmarshall(stream, context));
		}
		{
			value.setIdsProductionStartTime((String) _idsProductionStartTime.unmarshall(stream, context));
		}
		{
			value.setIdsProductionEndTime((String) _idsProductionEndTime.unmarshall(stream, context));
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setIdsProductionSuccessful(_idsProductionSuccessful.unmarshallBoolean(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setIdsCurrentChangePoint(_idsCurrentChangePoint.unmarshallLong(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setIdsPreviousChangePoint(_idsPreviousChangePoint.unmarshallLong(stream, context));
			}
		}
		{
			boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if(notNull)
			{
				value.setIdsPublicationSuccessful(_idsPublicationSuccessful.unmarshallBoolean(stream, context));
			}
		}
		{
			value.setAdr_revision((String) _adr_revision.unmarshall(stream, context));
		}
		{
			value.setCua_config_revision((String) _cua_config_revision.unmarshall(stream, context));
		}
		{
			// The raw List and Map casts accept whatever collection the nested marshallers build;
			// element types are not checked here.
			value.setReleases((List) _releases.unmarshall(stream, context));
		}
		{
			value.setFeatureCounts((Map) _featureCounts.unmarshall(stream, context));
		}
	}
	
	/**
	 * Emits one element per attribute, named by its Attributes constant, and skips every null
	 * attribute. The XML has no presence flags, so an absent element stands for a null value.
	 */
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AIXMDatasetsExecutionSummary value = AIXMDatasetsExecutionSummary.class.cast(object);
		{
			if(value.getCdsDate() != null)
			{
				stream.startNode(Attributes.cdsDate.name());
				_cdsDate.toXml(value.getCdsDate(), stream, context);
				stream.endNode();
			}
		}
		{
			// Long and boolean attributes are checked through their own is...Null method rather
			// than a null comparison. They are written through the shared type marshallers, not
			// through the attribute fields.
			if(!value.isCdsChangePointNull())
			{
				stream.startNode(Attributes.cdsChangePoint.name());
				// Every long and boolean toXml call passes false here, as do the matching
				// fromXmlPrimitive calls in attributeFromXml.
				LongTypeMarshaller.instance.toXml(value.getCdsChangePoint(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getCdsProductionStartTime() != null)
			{
				stream.startNode(Attributes.cdsProductionStartTime.name());
				_cdsProductionStartTime.toXml(value.getCdsProductionStartTime(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getCdsProductionEndTime() != null)
			{
				stream.startNode(Attributes.cdsProductionEndTime.name());
				_cdsProductionEndTime.toXml(value.getCdsProductionEndTime(), stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isCdsProductionSuccessfulNull())
			{
				stream.startNode(Attributes.cdsProductionSuccessful.name());
				BooleanTypeMarshaller.instance.toXml(value.getCdsProductionSuccessful(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isCdsCrossCheckValidNull())
			{
				stream.startNode(Attributes.cdsCrossCheckValid.name());
				BooleanTypeMarshaller.instance.toXml(value.getCdsCrossCheckValid(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isCdsPublicationSuccessfulNull())
			{
				stream.startNode(Attributes.cdsPublicationSuccessful.name());
				BooleanTypeMarshaller.instance.toXml(value.getCdsPublicationSuccessful(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getIdsDate() != null)
			{
				stream.startNode(Attributes.idsDate.name());
				_idsDate.toXml(value.getIdsDate(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getIdsProductionStartTime() != null)
			{
				stream.startNode(Attributes.idsProductionStartTime.name());
				_idsProductionStartTime.toXml(value.getIdsProductionStartTime(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getIdsProductionEndTime() != null)
			{
				stream.startNode(Attributes.idsProductionEndTime.name());
				_idsProductionEndTime.toXml(value.getIdsProductionEndTime(), stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isIdsProductionSuccessfulNull())
			{
				stream.startNode(Attributes.idsProductionSuccessful.name());
				BooleanTypeMarshaller.instance.toXml(value.getIdsProductionSuccessful(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isIdsCurrentChangePointNull())
			{
				stream.startNode(Attributes.idsCurrentChangePoint.name());
				LongTypeMarshaller.instance.toXml(value.getIdsCurrentChangePoint(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isIdsPreviousChangePointNull())
			{
				stream.startNode(Attributes.idsPreviousChangePoint.name());
				LongTypeMarshaller.instance.toXml(value.getIdsPreviousChangePoint(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(!value.isIdsPublicationSuccessfulNull())
			{
				stream.startNode(Attributes.idsPublicationSuccessful.name());
				BooleanTypeMarshaller.instance.toXml(value.getIdsPublicationSuccessful(), false, stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getAdr_revision() != null)
			{
				stream.startNode(Attributes.adr_revision.name());
				_adr_revision.toXml(value.getAdr_revision(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getCua_config_revision() != null)
			{
				stream.startNode(Attributes.cua_config_revision.name());
				_cua_config_revision.toXml(value.getCua_config_revision(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getReleases() != null)
			{
				stream.startNode(Attributes.releases.name());
				_releases.toXml(value.getReleases(), stream, context);
				stream.endNode();
			}
		}
		{
			if(value.getFeatureCounts() != null)
			{
				stream.startNode(Attributes.featureCounts.name());
				_featureCounts.toXml(value.getFeatureCounts(), stream, context);
				stream.endNode();
			}
		}
	}
	
	/**
	 * Applies each child element to a new summary, in whatever order the elements appear. An
	 * attribute with no element keeps the new object's starting value, and a repeated element
	 * calls the setter again, so the later element is applied last.
	 */
	public AIXMDatasetsExecutionSummary fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AIXMDatasetsExecutionSummary value = new AIXMDatasetsExecutionSummary();
		// The loop has to visit every child; a child it stopped short of would leave its attribute
		// at the starting value.
		while (stream.hasMoreChildren())
		{
			// moveDown enters the child so that attributeFromXml reads that child's name and
			// content, and moveUp returns to the parent before the next hasMoreChildren check.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Sets the single attribute named by the current element and returns true. It never returns
	 * false, because an unmatched name ends in an exception instead.
	 */
	protected boolean attributeFromXml(AIXMDatasetsExecutionSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
			// attribute then stays null, so the catch below swallows the exception and the result
			// check reports the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute)
			{
				case cdsDate:
				{
					value.setCdsDate((String) _cdsDate.fromXml(stream, context));
					result = true;
					break;
				}
				case cdsChangePoint:
				{
					value.setCdsChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case cdsProductionStartTime:
				{
					value.setCdsProductionStartTime((String) _cdsProductionStartTime.fromXml(stream, context));
					result = true;
					break;
				}
				case cdsProductionEndTime:
				{
					value.setCdsProductionEndTime((String) _cdsProductionEndTime.fromXml(stream, context));
					result = true;
					break;
				}
				case cdsProductionSuccessful:
				{
					value.setCdsProductionSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case cdsCrossCheckValid:
				{
					value.setCdsCrossCheckValid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case cdsPublicationSuccessful:
				{
					value.setCdsPublicationSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case idsDate:
				{
					value.setIdsDate((String) _idsDate.fromXml(stream, context));
					result = true;
					break;
				}
				case idsProductionStartTime:
				{
					value.setIdsProductionStartTime((String) _idsProductionStartTime.fromXml(stream, context));
					result = true;
					break;
				}
				case idsProductionEndTime:
				{
					value.setIdsProductionEndTime((String) _idsProductionEndTime.fromXml(stream, context));
					result = true;
					break;
				}
				case idsProductionSuccessful:
				{
					value.setIdsProductionSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case idsCurrentChangePoint:
				{
					value.setIdsCurrentChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case idsPreviousChangePoint:
				{
					value.setIdsPreviousChangePoint(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case idsPublicationSuccessful:
				{
					value.setIdsPublicationSuccessful(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
				case adr_revision:
				{
					value.setAdr_revision((String) _adr_revision.fromXml(stream, context));
					result = true;
					break;
				}
				case cua_config_revision:
				{
					value.setCua_config_revision((String) _cua_config_revision.fromXml(stream, context));
					result = true;
					break;
				}
				case releases:
				{
					value.setReleases((List) _releases.fromXml(stream, context));
					result = true;
					break;
				}
				case featureCounts:
				{
					value.setFeatureCounts((Map) _featureCounts.fromXml(stream, context));
					result = true;
					break;
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		// This covers an unknown element name. An IllegalArgumentException raised while decoding a
		// known element is passed on to the caller.
		if(!result)
		{
			// For example, an element named cdsTime fails valueOf and ends here with the message
			// "No attribute cdsTime in class AIXMDatasetsExecutionSummary".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AIXMDatasetsExecutionSummary");
		}
		return result;
	}
}
