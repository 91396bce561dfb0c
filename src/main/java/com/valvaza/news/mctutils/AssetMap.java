package com.valvaza.news.mctutils;

import java.util.HashMap;

/**
 * The web files bundled in the assets for offline use, by the last segment of their URL, as
 * "assetPath&&contentType". The app bundles none, so every request goes to the network.
 */
class AssetMap extends HashMap<String, String> {
}
