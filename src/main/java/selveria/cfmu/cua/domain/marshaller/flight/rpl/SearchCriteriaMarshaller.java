/*
 * Converts SearchCriteria objects to and from binary and XML with one AttributeMarshaller per
 * attribute; initialise creates those marshallers, and every conversion method depends on them.
 * Four attributes are enums, each wrapped in an EnumTypeMarshaller, and aoro is a string. Unlike
 * RplMessage, no attribute here has a separate presence flag: all five values go straight to their
 * marshallers in a fixed order that unmarshall must mirror. XML writes one named child per
 * non-null attribute and reads children by name, in any order.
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
import selveria.cfmu.cua.domain.flight.rpl.ReferStatus;
import selveria.cfmu.cua.domain.flight.rpl.SearchCriteria;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSeason;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSource;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionStatus;

public class SearchCriteriaMarshaller extends ClassMarshaller
{

	// Names (must be Java compliant identifiers) for the attributes in the underlying stream
	public enum Attributes
	{ submissionStatus, aoro, submissionSource, referStatus, submissionSeason };

	// Per-attribute marshallers
	public AttributeMarshaller<Attributes> _submissionStatus;
	public AttributeMarshaller<Attributes> _aoro;
	public AttributeMarshaller<Attributes> _submissionSource;
	public AttributeMarshaller<Attributes> _referStatus;
	public AttributeMarshaller<Attributes> _submissionSeason;

	// Singleton instance
	public static final SearchCriteriaMarshaller instance = new SearchCriteriaMarshaller( SearchCriteria.class, false, false );

	protected SearchCriteriaMarshaller( Class<?> type, boolean isAbstract, boolean isFinal )
	{
		super( type, isAbstract, isFinal );
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// Each enum attribute gets its own EnumTypeMarshaller around the matching enum marshaller
		// singleton, while aoro uses the shared StringTypeMarshaller singleton.
		_submissionStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( SubmissionStatusMarshaller.instance ) );
		_aoro = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance );
		_submissionSource = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( SubmissionSourceMarshaller.instance ) );
		_referStatus = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( ReferStatusMarshaller.instance ) );
		_submissionSeason = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( SubmissionSeasonMarshaller.instance ) );
	}

	public void marshall( Object object, BinaryMarshaller<?> stream, MarshallingContext context )
	{
		SearchCriteria value = SearchCriteria.class.cast( object );
		// The write order is submissionStatus, aoro, submissionSource, referStatus,
		// submissionSeason. Null values are passed to the attribute marshallers as they are.
		_submissionStatus.marshall( value.getSubmissionStatus(), stream, context );
		_aoro.marshall( value.getAoro(), stream, context );
		_submissionSource.marshall( value.getSubmissionSource(), stream, context );
		_referStatus.marshall( value.getReferStatus(), stream, context );
		_submissionSeason.marshall( value.getSubmissionSeason(), stream, context );
	}

	@Override
	public SearchCriteria unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// Creates an empty SearchCriteria and fills it through the protected overload, which a
		// subclass can also use on an instance it has built.
		SearchCriteria value = new SearchCriteria();
		unmarshall( value, stream, context );
		return value;
	}

	protected void unmarshall( SearchCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context )
	{
		// The reads mirror marshall one for one. Swapping two lines here would make each reader
		// consume the bytes written for the other attribute.
		value.setSubmissionStatus( _submissionStatus.unmarshall( stream, context ) );
		value.setAoro( _aoro.unmarshall( stream, context ) );
		value.setSubmissionSource( _submissionSource.unmarshall( stream, context ) );
		value.setReferStatus( _referStatus.unmarshall( stream, context ) );
		value.setSubmissionSeason( _submissionSeason.unmarshall( stream, context ) );
	}

	public void toXml( Object object, XmlMarshaller stream, XmlMarshallingContext context )
	{
		SearchCriteria value = SearchCriteria.class.cast( object );
		// An attribute left null is omitted entirely. For example, a SearchCriteria with only aoro
		// set produces a single aoro node holding the string.
		if ( value.getSubmissionStatus() != null )
		{
			stream.startNode( Attributes.submissionStatus.name() );
			_submissionStatus.toXml( value.getSubmissionStatus(), stream, context );
			stream.endNode();
		}
		if ( value.getAoro() != null )
		{
			stream.startNode( Attributes.aoro.name() );
			_aoro.toXml( value.getAoro(), stream, context );
			stream.endNode();
		}
		if ( value.getSubmissionSource() != null )
		{
			stream.startNode( Attributes.submissionSource.name() );
			_submissionSource.toXml( value.getSubmissionSource(), stream, context );
			stream.endNode();
		}
		if ( value.getReferStatus() != null )
		{
			stream.startNode( Attributes.referStatus.name() );
			_referStatus.toXml( value.getReferStatus(), stream, context );
			stream.endNode();
		}
		if ( value.getSubmissionSeason() != null )
		{
			stream.startNode( Attributes.submissionSeason.name() );
			_submissionSeason.toXml( value.getSubmissionSeason(), stream, context );
			stream.endNode();
		}
	}

	@Override
	public SearchCriteria fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		SearchCriteria value = new SearchCriteria();
		// Children are consumed one at a time between moveDown and moveUp. An attribute whose node
		// is absent keeps the value a new SearchCriteria starts with, and a duplicated node
		// overwrites the earlier value.
		while ( stream.hasMoreChildren() )
		{
			stream.moveDown();
			attributeFromXml( value, stream, context );
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml( SearchCriteria value, XmlUnmarshaller stream, XmlUnmarshallingContext context )
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw while attribute is still null. That
			// exception is dropped, and the exception below replaces it; a node named season, for
			// example, gives "No attribute season in class SearchCriteria".
			attribute = Attributes.valueOf( stream.getNodeName() );
			switch ( attribute )
			{
				case submissionStatus:
					value.setSubmissionStatus( _submissionStatus.fromXml( stream, context ) );
					result = true;
					break;
				case aoro:
					value.setAoro( _aoro.fromXml( stream, context ) );
					result = true;
					break;
				case submissionSource:
					value.setSubmissionSource( _submissionSource.fromXml( stream, context ) );
					result = true;
					break;
				case referStatus:
					value.setReferStatus( _referStatus.fromXml( stream, context ) );
					result = true;
					break;
				case submissionSeason:
					value.setSubmissionSeason( _submissionSeason.fromXml( stream, context ) );
					result = true;
					break;
			}
		}
		catch ( IllegalArgumentException e )
		{
			// Here the node name was recognised, so the IllegalArgumentException came from reading
			// the attribute's value and is passed on unchanged.
			if (attribute != null)
			{
				throw e;
			}
		};
		if ( !result )
		{
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class SearchCriteria" );
		}
		// result is always true here, because a false result has already thrown above.
		return result;
	}

}
