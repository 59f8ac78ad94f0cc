/*
 * Converts an AirspaceExtension to and from a binary stream and an XML tree. initialise builds one
 * field marshaller per attribute: booleans, a string, a FeatureUsage marshaller, and lists of
 * route portions or airspace activations. Every other method depends on these, so initialise must
 * run first. Six boolean fields have a null state, which the object reports through its isXxxNull
 * checks; in binary each of them is preceded by a presence flag, and in XML each is written and
 * read directly through BooleanTypeMarshaller. Binary writing and reading follow one fixed field
 * order, while XML writes an element only for set fields and reads the children by name in any
 * order.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceExtension;
import selveria.cfmu.aixm51.iem.FeatureUsage;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class AirspaceExtensionMarshaller extends ClassMarshaller
{
	/**
	 * Each constant's name is the XML element name for its field, written through name() and
	 * matched through valueOf. Renaming or removing a constant stops XML that uses the old name
	 * from being read.
	 */
	public enum Attributes
	{
		flexibleUse, level1, level2, level3, usage, nearby, offload, notAffected, rsaActivations, isFBZ, defaultForActivation, ownerRSA
	}
	/**
	 * Shared instance, with isAbstract and isFinal both passed as false. The class is not final,
	 * so subclasses can reach the protected constructor.
	 */
	public static final AirspaceExtensionMarshaller instance = new AirspaceExtensionMarshaller( AirspaceExtension.class, false, false);

	protected AirspaceExtensionMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super( type, isAbstract, isFinal);
	}
	/**
	 * All twelve stay null until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _flexibleUse;
	public AttributeMarshaller<Attributes> _level1;
	public AttributeMarshaller<Attributes> _level2;
	public AttributeMarshaller<Attributes> _level3;
	public AttributeMarshaller<Attributes> _usage;
	public AttributeMarshaller<Attributes> _nearby;
	public AttributeMarshaller<Attributes> _offload;
	public AttributeMarshaller<Attributes> _notAffected;
	public AttributeMarshaller<Attributes> _rsaActivations;
	public AttributeMarshaller<Attributes> _isFBZ;
	public AttributeMarshaller<Attributes> _defaultForActivation;
	public AttributeMarshaller<Attributes> _ownerRSA;

	@Override
	public void initialise()
	{
		super.initialise();
		_flexibleUse = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		_level1 = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		_level2 = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		_level3 = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		// Nested types delegate to the type marshaller of their own class marshaller, so those
		// shared instances are used while this one initialises.
		_usage = new AttributeMarshaller<Attributes>( FeatureUsageMarshaller.instance.getTypeMarshaller());
		// Each of the three route portion lists gets its own ListTypeMarshaller around the same
		// element marshaller; only the attribute that stores them differs.
		_nearby = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( RoutePortionMarshaller.instance.getTypeMarshaller()));
		_offload = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( RoutePortionMarshaller.instance.getTypeMarshaller()));
		_notAffected = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( RoutePortionMarshaller.instance.getTypeMarshaller()));
		_rsaActivations = new AttributeMarshaller<Attributes>( new ListTypeMarshaller( AirspaceActivationMarshaller.instance.getTypeMarshaller()));
		_isFBZ = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		_defaultForActivation = new AttributeMarshaller<Attributes>( BooleanTypeMarshaller.instance);
		_ownerRSA = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AirspaceExtension value = AirspaceExtension.class.cast( o);
		// Before each nullable boolean a presence flag is written, and the value follows only when
		// it is set. Example: with flexibleUse true and level1 null, the stream gets flag true,
		// then the value true, then flag false with nothing after it for level1, and then level2's
		// flag.
		boolean notNullFlexibleUse = ! value.isFlexibleUseNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullFlexibleUse, stream, context);
		if( notNullFlexibleUse)
		{
			_flexibleUse.marshall( value.getFlexibleUse(), stream, context);
		}
		boolean notNullLevel1 = ! value.isLevel1Null();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullLevel1, stream, context);
		if( notNullLevel1)
		{
			_level1.marshall( value.getLevel1(), stream, context);
		}
		boolean notNullLevel2 = ! value.isLevel2Null();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullLevel2, stream, context);
		if( notNullLevel2)
		{
			_level2.marshall( value.getLevel2(), stream, context);
		}
		boolean notNullLevel3 = ! value.isLevel3Null();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullLevel3, stream, context);
		if( notNullLevel3)
		{
			_level3.marshall( value.getLevel3(), stream, context);
		}
		// usage, the four lists and ownerRSA are written with no presence flag of their own, so
		// any handling of null for them is left to their attribute marshallers.
		_usage.marshall( value.getUsage(), stream, context);
		_nearby.marshall( value.getNearby(), stream, context);
		_offload.marshall( value.getOffload(), stream, context);
		_notAffected.marshall( value.getNotAffected(), stream, context);
		_rsaActivations.marshall( value.getRsaActivations(), stream, context);
		boolean notNullIsFBZ = ! value.isIsFBZNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullIsFBZ, stream, context);
		if( notNullIsFBZ)
		{
			_isFBZ.marshall( value.getIsFBZ(), stream, context);
		}
		boolean notNullDefaultForActivation = ! value.isDefaultForActivationNull();
		BooleanTypeMarshaller.instance.marshallPrimitive( notNullDefaultForActivation, stream, context);
		if( notNullDefaultForActivation)
		{
			_defaultForActivation.marshall( value.getDefaultForActivation(), stream, context);
		}
		_ownerRSA.marshall( value.getOwnerRSA(), stream, context);
	}
	@Override
	public AirspaceExtension unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AirspaceExtension value = new AirspaceExtension();
		unmarshall( value, stream, context);
		return value;
	}
	protected void unmarshall( AirspaceExtension value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads must mirror marshall exactly: first the flag, then the value only if the flag was
		// true. Reading in another order, or skipping a flag, shifts every later field onto the
		// wrong part of the stream.
		boolean notNullFlexibleUse = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		// When the flag is false the setter is not called, so the field keeps whatever state a
		// fresh AirspaceExtension gives it.
		if( notNullFlexibleUse)
		{
			value.setFlexibleUse( _flexibleUse.unmarshallBoolean( stream, context));
		}
		boolean notNullLevel1 = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if( notNullLevel1)
		{
			value.setLevel1( _level1.unmarshallBoolean( stream, context));
		}
		boolean notNullLevel2 = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if( notNullLevel2)
		{
			value.setLevel2( _level2.unmarshallBoolean( stream, context));
		}
		boolean notNullLevel3 = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if( notNullLevel3)
		{
			value.setLevel3( _level3.unmarshallBoolean( stream, context));
		}
		value.setUsage( (FeatureUsage)_usage.unmarshall( stream, context));
		value.setNearby( (List)_nearby.unmarshall( stream, context));
		value.setOffload( (List)_offload.unmarshall( stream, context));
		value.setNotAffected( (List)_notAffected.unmarshall( stream, context));
		value.setRsaActivations( (List)_rsaActivations.unmarshall( stream, context));
		// isFBZ and defaultForActivation come after the lists in the stream, so their flags are
		// read only once all four lists have been consumed.
		boolean notNullIsFBZ = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if( notNullIsFBZ)
		{
			value.setIsFBZ( _isFBZ.unmarshallBoolean( stream, context));
		}
		boolean notNullDefaultForActivation = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context);
		if( notNullDefaultForActivation)
		{
			value.setDefaultForActivation( _defaultForActivation.unmarshallBoolean( stream, context));
		}
		value.setOwnerRSA( (String)_ownerRSA.unmarshall( stream, context));
	}
	
	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AirspaceExtension value = AirspaceExtension.class.cast( o);
		// Nullable booleans are tested with isXxxNull rather than a null check on the getter.
		// Their value is written straight through BooleanTypeMarshaller, not through the attribute
		// field.
		if( ! value.isFlexibleUseNull())
		{
			stream.startNode( Attributes.flexibleUse.name());
			BooleanTypeMarshaller.instance.toXml( value.getFlexibleUse(), false, stream, context);
			stream.endNode();
		}
		if( ! value.isLevel1Null())
		{
			stream.startNode( Attributes.level1.name());
			BooleanTypeMarshaller.instance.toXml( value.getLevel1(), false, stream, context);
			stream.endNode();
		}
		if( ! value.isLevel2Null())
		{
			stream.startNode( Attributes.level2.name());
			BooleanTypeMarshaller.instance.toXml( value.getLevel2(), false, stream, context);
			stream.endNode();
		}
		if( ! value.isLevel3Null())
		{
			stream.startNode( Attributes.level3.name());
			BooleanTypeMarshaller.instance.toXml( value.getLevel3(), false, stream, context);
			stream.endNode();
		}
		// Object and list fields are left out only when null. An empty list is not null, so it
		// still produces an element.
		if( value.getUsage() != null)
		{
			stream.startNode( Attributes.usage.name());
			_usage.toXml( value.getUsage(), stream, context);
			stream.endNode();
		}
		if( value.getNearby() != null)
		{
			stream.startNode( Attributes.nearby.name());
			_nearby.toXml( value.getNearby(), stream, context);
			stream.endNode();
		}
		if( value.getOffload() != null)
		{
			stream.startNode( Attributes.offload.name());
			_offload.toXml( value.getOffload(), stream, context);
			stream.endNode();
		}
		if( value.getNotAffected() != null)
		{
			stream.startNode( Attributes.notAffected.name());
			_notAffected.toXml( value.getNotAffected(), stream, context);
			stream.endNode();
		}
		if( value.getRsaActivations() != null)
		{
			stream.startNode( Attributes.rsaActivations.name());
			_rsaActivations.toXml( value.getRsaActivations(), stream, context);
			stream.endNode();
		}
		if( ! value.isIsFBZNull())
		{
			stream.startNode( Attributes.isFBZ.name());
			BooleanTypeMarshaller.instance.toXml( value.getIsFBZ(), false, stream, context);
			stream.endNode();
		}
		if( ! value.isDefaultForActivationNull())
		{
			stream.startNode( Attributes.defaultForActivation.name());
			BooleanTypeMarshaller.instance.toXml( value.getDefaultForActivation(), false, stream, context);
			stream.endNode();
		}
		if( value.getOwnerRSA() != null)
		{
			stream.startNode( Attributes.ownerRSA.name());
			_ownerRSA.toXml( value.getOwnerRSA(), stream, context);
			stream.endNode();
		}
	}
	@Override
	public AirspaceExtension fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AirspaceExtension value = new AirspaceExtension();
		// Each child element is handled at its own level between moveDown and moveUp. An element
		// with no children yields an AirspaceExtension with nothing set.
		while( stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml( AirspaceExtension value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// Unknown element names make valueOf throw. That exception is swallowed and turned into the
		// "No attribute" error below. Any other IllegalArgumentException raised by a field's reader
		// inside this block is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf( stream.getNodeName());
			switch( attribute)
			{
				case flexibleUse:
				{
					// The boolean is read back through the same BooleanTypeMarshaller path and the
					// same false argument that toXml used to write it.
					value.setFlexibleUse( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case level1:
				{
					value.setLevel1( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case level2:
				{
					value.setLevel2( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case level3:
				{
					value.setLevel3( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case usage:
				{
					value.setUsage( (FeatureUsage)_usage.fromXml( stream, context));
					result = true;
					break;
				}
				case nearby:
				{
					// Each nearby element calls setNearby with a freshly read list, so when the
					// element is repeated the last call wins.
					value.setNearby( (List)_nearby.fromXml( stream, context));
					result = true;
					break;
				}
				case offload:
				{
					value.setOffload( (List)_offload.fromXml( stream, context));
					result = true;
					break;
				}
				case notAffected:
				{
					value.setNotAffected( (List)_notAffected.fromXml( stream, context));
					result = true;
					break;
				}
				case rsaActivations:
				{
					value.setRsaActivations( (List)_rsaActivations.fromXml( stream, context));
					result = true;
					break;
				}
				case isFBZ:
				{
					value.setIsFBZ( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case defaultForActivation:
				{
					value.setDefaultForActivation( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context));
					result = true;
					break;
				}
				case ownerRSA:
				{
					value.setOwnerRSA( (String)_ownerRSA.fromXml( stream, context));
					result = true;
					break;
				}
				default:
				{
					break;
				}
			}
		}
		catch( IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		// result can only be false here when the name matched no constant, so whenever the method
		// returns, it returns true.
		if( ! result)
		{
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirspaceExtension");
		}
		return result;
	}
}
